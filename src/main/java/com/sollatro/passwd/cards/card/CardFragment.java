package com.sollatro.passwd.cards.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.f_2;

import functions.l_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.b_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollatro.passwd.R;

import d7.h_2;
import d7.i_2;

import adapter.ActionClickListener;
import app.ui.action.BiometricFragment;

import app.cards.save.CallbackObserver;
import app.cards.save.CardFragmentClickListener;
import app.cards.save.CardScrollListener;
import app.cards.save.CardSearchWatcher;
import app.cards.save.DeleteCardClickListener;

import model.CardRecord;

import crypto.CardCipher;

import viewmodel.AddCardViewModel;

import app.binding.ListItemViews;
import app.binding.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import k7.j_2;

public final class CardFragment extends o_2 {
    public ListItemViews binding;
    public AddCardViewModel cardViewModel;
    public BiometricFragment cardAdapter;
    public final ArrayList<CardRecord> cards = new ArrayList<>();

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = 0;
        h_2.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_card, viewGroup, false);
        int i2 = R.id.card_clearText;
        ImageView imageView = (ImageView) p_2.w(inflate, R.id.card_clearText);
        if (imageView != null) {
            i2 = R.id.card_fab;
            LinearLayout linearLayout = (LinearLayout) p_2.w(inflate, R.id.card_fab);
            if (linearLayout != null) {
                i2 = R.id.card_fab_circle;
                FloatingActionButton floatingActionButton = (FloatingActionButton) p_2.w(inflate, R.id.card_fab_circle);
                if (floatingActionButton != null) {
                    i2 = R.id.cardFilter;
                    EditText editText = (EditText) p_2.w(inflate, R.id.cardFilter);
                    if (editText != null) {
                        i2 = R.id.card_lottieAnimationView;
                        if (((LottieAnimationView) p_2.w(inflate, R.id.card_lottieAnimationView)) != null) {
                            i2 = R.id.card_recyclerView;
                            RecyclerView recyclerView = (RecyclerView) p_2.w(inflate, R.id.card_recyclerView);
                            if (recyclerView != null) {
                                i2 = R.id.card_sub_title;
                                if (((TextView) p_2.w(inflate, R.id.card_sub_title)) != null) {
                                    i2 = R.id.empty_card_list;
                                    LinearLayout linearLayout2 = (LinearLayout) p_2.w(inflate, R.id.empty_card_list);
                                    if (linearLayout2 != null) {
                                        i2 = R.id.fab_text;
                                        TextView textView = (TextView) p_2.w(inflate, R.id.fab_text);
                                        if (textView != null) {
                                            i2 = R.id.include;
                                            View includeView = p_2.w(inflate, R.id.include);
                                            if (includeView != null) {
                                                ToolbarBinding bind = ToolbarBinding.bind(includeView);
                                                this.binding = new ListItemViews((ConstraintLayout) inflate, imageView, linearLayout, floatingActionButton, editText, recyclerView, linearLayout2, textView, bind);
                                                this.cardViewModel = new h0_2(this).a(AddCardViewModel.class);
                                                Context context = Z();
                                                r_2 activity = X();
                                                ShowCardDialog showCardDialog = new ShowCardDialog();
                                                BiometricFragment biometricFragment = new BiometricFragment(context, activity, showCardDialog);
                                                this.cardAdapter = biometricFragment;
                                                biometricFragment.f();
                                                ListItemViews listItemViews = this.binding;
                                                h_2.b(listItemViews);
                                                RecyclerView recyclerView2 = listItemViews.list;
                                                BiometricFragment biometricFragment2 = this.cardAdapter;
                                                if (biometricFragment2 == null) {
                                                    h_2.h("cardAdapter");
                                                    throw null;
                                                }
                                                recyclerView2.setAdapter(biometricFragment2);
                                                Z();
                                                recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                                                AddCardViewModel addCardViewModel = this.cardViewModel;
                                                if (addCardViewModel != null) {
                                                    addCardViewModel.allCards.e(x(), new CallbackObserver(i, new CardListObserver()));
                                                    ListItemViews listItemViews2 = this.binding;
                                                    h_2.b(listItemViews2);
                                                    listItemViews2.header.setOnClickListener(new CardFragmentClickListener(this, 0));
                                                    ListItemViews listItemViews3 = this.binding;
                                                    h_2.b(listItemViews3);
                                                    listItemViews3.addButton.setOnClickListener(new click.ActionClickListener(2, this));
                                                    ListItemViews listItemViews4 = this.binding;
                                                    h_2.b(listItemViews4);
                                                    listItemViews4.list.h(new CardScrollListener(this));
                                                    ListItemViews listItemViews5 = this.binding;
                                                    h_2.b(listItemViews5);
                                                    listItemViews5.searchInput.addTextChangedListener(new CardSearchWatcher(this, listItemViews5.searchInput));
                                                    ListItemViews listItemViews6 = this.binding;
                                                    h_2.b(listItemViews6);
                                                    listItemViews6.icon.setOnClickListener(new ActionClickListener(this, 2, listItemViews6));
                                                    ListItemViews listItemViews7 = this.binding;
                                                    h_2.b(listItemViews7);
                                                    ((TextView) listItemViews7.toolbar.root).setText(v(R.string.my_cards));
                                                    ListItemViews listItemViews8 = this.binding;
                                                    h_2.b(listItemViews8);
                                                    ((ImageView) listItemViews8.toolbar.finishActivity).setOnClickListener(new CardFragmentClickListener(this, 1));
                                                    ListItemViews listItemViews9 = this.binding;
                                                    h_2.b(listItemViews9);
                                                    return listItemViews9.root;
                                                }
                                                h_2.h("cardViewModel");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    final class ShowCardDialog extends i_2 implements l_2 {

        public ShowCardDialog() {
            super(1);
        }

        @Override
        public final Object l(Object obj) {
            CardRecord cardRecord = (CardRecord) obj;
            h_2.e(cardRecord, "currentCard");
            View inflate = CardFragment.this.p().inflate(R.layout.viewcardmodal, null, false);
            int i = R.id.bankName;
            TextView textView = (TextView) p_2.w(inflate, R.id.bankName);
            if (textView != null) {
                i = R.id.card_Holder;
                if (((TextView) p_2.w(inflate, R.id.card_Holder)) != null) {
                    i = R.id.card_Number;
                    TextView textView2 = (TextView) p_2.w(inflate, R.id.card_Number);
                    if (textView2 != null) {
                        i = R.id.card_Type;
                        ImageView imageView = (ImageView) p_2.w(inflate, R.id.card_Type);
                        if (imageView != null) {
                            i = R.id.cvv;
                            TextView textView3 = (TextView) p_2.w(inflate, R.id.cvv);
                            if (textView3 != null) {
                                i = R.id.cvv_Text;
                                if (((TextView) p_2.w(inflate, R.id.cvv_Text)) != null) {
                                    i = R.id.deleteOption;
                                    TextView textView4 = (TextView) p_2.w(inflate, R.id.deleteOption);
                                    if (textView4 != null) {
                                        i = R.id.demo_card_Name;
                                        TextView textView5 = (TextView) p_2.w(inflate, R.id.demo_card_Name);
                                        if (textView5 != null) {
                                            i = R.id.expiry;
                                            if (((TextView) p_2.w(inflate, R.id.expiry)) != null) {
                                                i = R.id.expiry_Date;
                                                if (((LinearLayout) p_2.w(inflate, R.id.expiry_Date)) != null) {
                                                    i = R.id.expiry_Month;
                                                    TextView textView6 = (TextView) p_2.w(inflate, R.id.expiry_Month);
                                                    if (textView6 != null) {
                                                        i = R.id.expiry_Year;
                                                        TextView textView7 = (TextView) p_2.w(inflate, R.id.expiry_Year);
                                                        if (textView7 != null) {
                                                            i = R.id.slash;
                                                            if (((TextView) p_2.w(inflate, R.id.slash)) != null) {
                                                                i = R.id.view_card;
                                                                MaterialCardView materialCardView = (MaterialCardView) p_2.w(inflate, R.id.view_card);
                                                                if (materialCardView != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    b_2 dialog = new b_2(CardFragment.this.Z());
                                                                    CardCipher cardCipher = CardCipher.getInstance(new byte[16]);
                                                                    String number = cardCipher.decrypt(cardRecord.cardNumber);
                                                                    String month = cardCipher.decrypt(cardRecord.expiryMonth);
                                                                    String year = cardCipher.decrypt(cardRecord.expiryYear);
                                                                    String cvv = cardCipher.decrypt(cardRecord.cvv);
                                                                    textView2.setText(number);
                                                                    textView6.setText(month);
                                                                    textView7.setText(year);
                                                                    textView5.setText(cardRecord.cardName);
                                                                    textView.setText(cardRecord.bankName);
                                                                    textView3.setText(cvv);
                                                                    textView4.setText(CardFragment.this.v(R.string.remove_card));
                                                                    textView4.setTextColor(a0.a_2.c_2.a(CardFragment.this.Z(), R.color.white));
                                                                    textView4.setOnClickListener(new DeleteCardClickListener(dialog, CardFragment.this, cardRecord));
                                                                    String lowerCase = cardRecord.cardType.toLowerCase(Locale.ROOT);
                                                                    h_2.d(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                                                    String brand = j_2.g1(lowerCase).toString();
                                                                    switch (brand) {
                                                                        case "mastercard":
                                                                            materialCardView.setBackground(f_2.a_2.a(CardFragment.this.u(), R.drawable.mastercard_bg, null));
                                                                            imageView.setImageResource(R.drawable.ic_mastercard);
                                                                            break;
                                                                        case "american express":
                                                                            materialCardView.setBackground(f_2.a_2.a(CardFragment.this.u(), R.drawable.americanexpress_bg, null));
                                                                            imageView.setImageResource(R.drawable.amex_logo);
                                                                            break;
                                                                        case "visa":
                                                                            materialCardView.setBackground(f_2.a_2.a(CardFragment.this.u(), R.drawable.visa_bg, null));
                                                                            imageView.setImageResource(R.drawable.ic_visa);
                                                                            break;
                                                                        case "rupay":
                                                                            materialCardView.setBackground(f_2.a_2.a(CardFragment.this.u(), R.drawable.rupay_bg, null));
                                                                            imageView.setImageResource(R.drawable.rupay_logo);
                                                                            break;
                                                                        default:
                                                                            break;
                                                                    }
                                                                    h_2.d(constraintLayout, "dialog.root");
                                                                    // Open the bottom sheet fully expanded
                                                                    if (dialog.g == null) {
                                                                        dialog.h();
                                                                    }
                                                                    dialog.g.E(3);
                                                                    dialog.setContentView(constraintLayout);
                                                                    dialog.create();
                                                                    dialog.show();
                                                                    return s6.h_2.a;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    final class CardListObserver extends i_2 implements l_2 {

        public CardListObserver() {
            super(1);
        }

        @Override
        public final Object l(Object obj) {
            List list = (List) obj;
            CardFragment.this.cards.clear();
            CardFragment.this.cards.addAll(list);
            BiometricFragment adapter = CardFragment.this.cardAdapter;
            if (adapter == null) {
                h_2.h("cardAdapter");
                throw null;
            }
            adapter.cardList = list;
            adapter.f();
            LinearLayout linearLayout;
            int i;
            // The empty-state view is shown only when there are no cards
            if (list.isEmpty()) {
                ListItemViews listItemViews = CardFragment.this.binding;
                h_2.b(listItemViews);
                linearLayout = listItemViews.footer;
                i = 0;
            } else {
                ListItemViews listItemViews2 = CardFragment.this.binding;
                h_2.b(listItemViews2);
                linearLayout = listItemViews2.footer;
                i = 8;
            }
            linearLayout.setVisibility(i);
            return s6.h_2.a;
        }
    }

    public final void showAddCardFragment() {
        CardDetialsAddFragment cardDetialsAddFragment = new CardDetialsAddFragment();
        b0_2 fragmentManager = this.u;
        a_2 transaction = fragmentManager != null ? new a_2(fragmentManager) : null;
        if (transaction != null) {
            transaction.f(R.id.fragment, cardDetialsAddFragment);
            transaction.c("tag");
            transaction.h();
        }
    }
}
