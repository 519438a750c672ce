/*
 * Builds the saved-cards list screen: onCreateView inflates the layout, checks that every required
 * child view exists, wraps them in a ListItemViews, then wires up a fragment-scoped
 * AddCardViewModel, a BiometricFragment list adapter, and the click, scroll and search listeners.
 * Each emission of the view model's allCards goes to CardListObserver, which refreshes the cards
 * copy, the adapter items and the empty-state view. ShowCardDialog is handed to the adapter; given
 * a CardRecord, it decrypts the stored fields into a bottom sheet that has a delete action.
 * showAddCardFragment swaps this fragment for the add form on the back stack. onCreateView must
 * run before the observer or the dialog, since both read binding or cardAdapter.
 */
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

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function1;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollatro.passwd.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.action.ActionClickListener;
import app.ui.action.BiometricFragment;

import app.cards.save.CallbackObserver;
import app.cards.save.CardFragmentClickListener;
import app.cards.save.CardScrollListener;
import app.cards.save.CardSearchWatcher;
import app.cards.save.DeleteCardClickListener;

import model.CardRecord;

import app.util.AesCipher;

import viewmodel.AddCardViewModel;

import app.binding.ListItemViews;
import app.binding.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public final class CardFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set only at the end of the view checks in onCreateView; every later reader wraps it in
     * checkNotNull, so reading it before the view exists throws instead of returning null.
     */
    public ListItemViews binding;
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to the fragment rather than its
     * view, and the same instance is returned if the view is rebuilt.
     */
    public AddCardViewModel cardViewModel;
    /**
     * Replaced with a new instance on every onCreateView; CardListObserver throws an
     * uninitialized-property error if it fires before this is set.
     */
    public BiometricFragment cardAdapter;
    /**
     * Kept as a separate copy of the latest card list: CardListObserver clears and refills it
     * rather than reassigning it, so the field itself never changes identity.
     */
    public final ArrayList<CardRecord> cards = new ArrayList<>();

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passed as the first argument of the CallbackObserver that wraps CardListObserver.
        int i = 0;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_card, viewGroup, false);
        // i2 is updated to each ID just before that view is looked up, so when a lookup returns
        // null, the exception at the end names exactly that view. For example, if
        // card_recyclerView is missing, i2 still holds R.id.card_recyclerView when the nested
        // checks fall through.
        int i2 = R.id.card_clearText;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.card_clearText);
        if (imageView != null) {
            i2 = R.id.card_fab;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.card_fab);
            if (linearLayout != null) {
                i2 = R.id.card_fab_circle;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.card_fab_circle);
                if (floatingActionButton != null) {
                    i2 = R.id.cardFilter;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.cardFilter);
                    if (editText != null) {
                        i2 = R.id.card_lottieAnimationView;
                        // The animation view and the subtitle are only checked for presence; they
                        // are not stored in the binding, but a layout without them still fails.
                        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.card_lottieAnimationView)) != null) {
                            i2 = R.id.card_recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.card_recyclerView);
                            if (recyclerView != null) {
                                i2 = R.id.card_sub_title;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.card_sub_title)) != null) {
                                    i2 = R.id.empty_card_list;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.empty_card_list);
                                    if (linearLayout2 != null) {
                                        i2 = R.id.fab_text;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.fab_text);
                                        if (textView != null) {
                                            i2 = R.id.include;
                                            View includeView = ViewBindings.findChildViewById(inflate, R.id.include);
                                            if (includeView != null) {
                                                ToolbarBinding bind = ToolbarBinding.bind(includeView);
                                                // Constructor order matters: root, clear icon, fab
                                                // row, fab circle, filter input, recycler,
                                                // empty-list row, fab label, then the bound toolbar
                                                // include. The field names used below (list, header,
                                                // addButton, searchInput, icon, footer) come from
                                                // this ordering inside ListItemViews.
                                                this.binding = new ListItemViews((ConstraintLayout) inflate, imageView, linearLayout, floatingActionButton, editText, recyclerView, linearLayout2, textView, bind);
                                                this.cardViewModel = new ViewModelProvider(this).get(AddCardViewModel.class);
                                                Context context = requireContext();
                                                FragmentActivity activity = requireActivity();
                                                // The adapter receives this one-argument function
                                                // over CardRecord, so the sheet it builds reads this
                                                // fragment's inflater, resources and context through
                                                // CardFragment.this.
                                                ShowCardDialog showCardDialog = new ShowCardDialog();
                                                BiometricFragment biometricFragment = new BiometricFragment(context, activity, showCardDialog);
                                                this.cardAdapter = biometricFragment;
                                                biometricFragment.notifyDataSetChanged();
                                                ListItemViews listItemViews = this.binding;
                                                Intrinsics.checkNotNull(listItemViews);
                                                RecyclerView recyclerView2 = listItemViews.list;
                                                BiometricFragment biometricFragment2 = this.cardAdapter;
                                                if (biometricFragment2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
                                                    throw null;
                                                }
                                                // The adapter is attached first and then the layout
                                                // manager, both before any data arrives from the
                                                // observer below.
                                                recyclerView2.setAdapter(biometricFragment2);
                                                recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
                                                AddCardViewModel addCardViewModel = this.cardViewModel;
                                                if (addCardViewModel != null) {
                                                    // Observing against getViewLifecycleOwner rather
                                                    // than the fragment ties the callbacks to this
                                                    // view's lifetime, so CardListObserver runs only
                                                    // while the binding it dereferences belongs to a
                                                    // live view.
                                                    addCardViewModel.allCards.observe(getViewLifecycleOwner(), new CallbackObserver(i, new CardListObserver()));
                                                    ListItemViews listItemViews2 = this.binding;
                                                    Intrinsics.checkNotNull(listItemViews2);
                                                    // CardFragmentClickListener is created twice with
                                                    // this fragment; the integer, 0 here and 1 for the
                                                    // toolbar icon below, is the only difference between
                                                    // the two instances.
                                                    listItemViews2.header.setOnClickListener(new CardFragmentClickListener(this, 0));
                                                    ListItemViews listItemViews3 = this.binding;
                                                    Intrinsics.checkNotNull(listItemViews3);
                                                    // The fully qualified app.click.ActionClickListener
                                                    // is a different class from the imported
                                                    // app.ui.action.ActionClickListener used on the icon
                                                    // below; the two also take their arguments in a
                                                    // different order.
                                                    listItemViews3.addButton.setOnClickListener(new app.click.ActionClickListener(2, this));
                                                    ListItemViews listItemViews4 = this.binding;
                                                    Intrinsics.checkNotNull(listItemViews4);
                                                    listItemViews4.list.addOnScrollListener(new CardScrollListener(this));
                                                    ListItemViews listItemViews5 = this.binding;
                                                    Intrinsics.checkNotNull(listItemViews5);
                                                    // The watcher is given the same EditText it is
                                                    // attached to, so it can read the current filter
                                                    // text when the text changes.
                                                    listItemViews5.searchInput.addTextChangedListener(new CardSearchWatcher(this, listItemViews5.searchInput));
                                                    ListItemViews listItemViews6 = this.binding;
                                                    Intrinsics.checkNotNull(listItemViews6);
                                                    listItemViews6.icon.setOnClickListener(new ActionClickListener(this, 2, listItemViews6));
                                                    ListItemViews listItemViews7 = this.binding;
                                                    Intrinsics.checkNotNull(listItemViews7);
                                                    ((TextView) listItemViews7.toolbar.actName).setText(getString(R.string.my_cards));
                                                    ListItemViews listItemViews8 = this.binding;
                                                    Intrinsics.checkNotNull(listItemViews8);
                                                    ((ImageView) listItemViews8.toolbar.toolbar2).setOnClickListener(new CardFragmentClickListener(this, 1));
                                                    ListItemViews listItemViews9 = this.binding;
                                                    Intrinsics.checkNotNull(listItemViews9);
                                                    // This return is reached only when every required
                                                    // view was found and the view model was obtained;
                                                    // every other path ends in a throw.
                                                    return listItemViews9.root;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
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
        // A missing view is reported with its resource name instead of returning a partial view.
        // The message is built from the last ID stored in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * A Kotlin-style function of arity one: it takes a CardRecord, shows its detail sheet, and
     * returns Unit so it fits the Function1 contract.
     */
    final class ShowCardDialog extends Lambda implements Function1 {

        public ShowCardDialog() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // The argument must be a CardRecord; any other type fails at this cast, and a null
            // fails at the check below with the parameter name currentCard.
            CardRecord cardRecord = (CardRecord) obj;
            Intrinsics.checkNotNullParameter(cardRecord, "currentCard");
            // The layout is inflated with no parent, so it belongs to no view until setContentView
            // hands it to the dialog further down.
            View inflate = CardFragment.this.getLayoutInflater().inflate(R.layout.viewcardmodal, null, false);
            // Same pattern as in onCreateView: i tracks the ID being looked up, so the final
            // exception names the first missing view in the sheet layout.
            int i = R.id.bankName;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bankName);
            if (textView != null) {
                i = R.id.card_Holder;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.card_Holder)) != null) {
                    i = R.id.card_Number;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_Number);
                    if (textView2 != null) {
                        i = R.id.card_Type;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.card_Type);
                        if (imageView != null) {
                            i = R.id.cvv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.cvv);
                            if (textView3 != null) {
                                i = R.id.cvv_Text;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.cvv_Text)) != null) {
                                    i = R.id.deleteOption;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.deleteOption);
                                    if (textView4 != null) {
                                        i = R.id.demo_card_Name;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.demo_card_Name);
                                        if (textView5 != null) {
                                            i = R.id.expiry;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.expiry)) != null) {
                                                i = R.id.expiry_Date;
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.expiry_Date)) != null) {
                                                    i = R.id.expiry_Month;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.expiry_Month);
                                                    if (textView6 != null) {
                                                        i = R.id.expiry_Year;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.expiry_Year);
                                                        if (textView7 != null) {
                                                            i = R.id.slash;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.slash)) != null) {
                                                                i = R.id.view_card;
                                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.view_card);
                                                                if (materialCardView != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    // The dialog is created before the delete listener
                                                                    // is built, because that listener takes the dialog
                                                                    // together with the fragment and the record.
                                                                    BottomSheetDialog dialog = new BottomSheetDialog(CardFragment.this.requireContext());
                                                                    // The card number, the expiry month and year, and
                                                                    // the cvv are stored encrypted and are decrypted
                                                                    // with one cipher instance; cardHolder and bankName
                                                                    // are shown exactly as stored.
                                                                    AesCipher cardCipher = AesCipher.create(new byte[16]);
                                                                    String number = cardCipher.decrypt(cardRecord.cardNumber);
                                                                    String month = cardCipher.decrypt(cardRecord.expiryMonth);
                                                                    String year = cardCipher.decrypt(cardRecord.expiryYear);
                                                                    String cvv = cardCipher.decrypt(cardRecord.cvv);
                                                                    textView2.setText(number);
                                                                    textView6.setText(month);
                                                                    textView7.setText(year);
                                                                    textView5.setText(cardRecord.cardHolder);
                                                                    textView.setText(cardRecord.bankName);
                                                                    textView3.setText(cvv);
                                                                    // The delete row's label and its white text color
                                                                    // are set in code on every opening, not taken from
                                                                    // the layout.
                                                                    textView4.setText(CardFragment.this.getString(R.string.remove_card));
                                                                    textView4.setTextColor(ContextCompat.getColor(CardFragment.this.requireContext(), R.color.white));
                                                                    textView4.setOnClickListener(new DeleteCardClickListener(dialog, CardFragment.this, cardRecord));
                                                                    // Normalizing with Locale.ROOT and trim lets stored
                                                                    // values such as " VISA " or "MasterCard" match the
                                                                    // lowercase cases below, and it avoids
                                                                    // locale-specific case rules. A null cardType would
                                                                    // throw here.
                                                                    String lowerCase = cardRecord.cardType.toLowerCase(Locale.ROOT);
                                                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                                                    String brand = lowerCase.trim();
                                                                    switch (brand) {
                                                                        case "mastercard":
                                                                            materialCardView.setBackground(ResourcesCompat.getDrawable(CardFragment.this.getResources(), R.drawable.mastercard_bg, null));
                                                                            imageView.setImageResource(R.drawable.ic_mastercard);
                                                                            break;
                                                                        case "american express":
                                                                            materialCardView.setBackground(ResourcesCompat.getDrawable(CardFragment.this.getResources(), R.drawable.americanexpress_bg, null));
                                                                            imageView.setImageResource(R.drawable.amex_logo);
                                                                            break;
                                                                        case "visa":
                                                                            materialCardView.setBackground(ResourcesCompat.getDrawable(CardFragment.this.getResources(), R.drawable.visa_bg, null));
                                                                            imageView.setImageResource(R.drawable.ic_visa);
                                                                            break;
                                                                        case "rupay":
                                                                            materialCardView.setBackground(ResourcesCompat.getDrawable(CardFragment.this.getResources(), R.drawable.rupay_bg, null));
                                                                            imageView.setImageResource(R.drawable.rupay_logo);
                                                                            break;
                                                                        // Any other brand leaves the card background and
                                                                        // logo from the layout unchanged.
                                                                        default:
                                                                            break;
                                                                    }
                                                                    // This check names the root as dialog.root; inflate
                                                                    // is never null on this path, since it was already
                                                                    // dereferenced.
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "dialog.root");
                                                                    // Open the bottom sheet fully expanded
                                                                    dialog.getBehavior().setState(3);
                                                                    // The content is set before create and show, so the
                                                                    // sheet opens expanded with this card's data already
                                                                    // filled in.
                                                                    dialog.setContentView(constraintLayout);
                                                                    dialog.create();
                                                                    dialog.show();
                                                                    return kotlin.Unit.INSTANCE;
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
            // Reached only when a required view in the sheet layout is missing; in that case no
            // dialog is shown.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Receives each emission of allCards through CallbackObserver and brings the fragment's state
     * in line with it.
     */
    final class CardListObserver extends Lambda implements Function1 {

        public CardListObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // The emitted value is cast to a raw List; each element is assumed to be a CardRecord,
            // both for cards and for the adapter.
            List list = (List) obj;
            CardFragment.this.cards.clear();
            // cards holds a copy of the records, while the adapter below is given the emitted list
            // object itself, so the two are separate lists with the same contents.
            CardFragment.this.cards.addAll(list);
            BiometricFragment adapter = CardFragment.this.cardAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
                throw null;
            }
            // The whole item list is replaced and notifyDataSetChanged redraws every row; no diff
            // is computed. For example, going from 3 cards to 2 rebinds both remaining rows.
            adapter.items = list;
            adapter.notifyDataSetChanged();
            LinearLayout linearLayout;
            int i;
            // The empty-state view is shown only when there are no cards
            if (list.isEmpty()) {
                ListItemViews listItemViews = CardFragment.this.binding;
                Intrinsics.checkNotNull(listItemViews);
                linearLayout = listItemViews.footer;
                // 0 is View.VISIBLE, so the empty-state row shows when the list is empty.
                i = 0;
            } else {
                ListItemViews listItemViews2 = CardFragment.this.binding;
                Intrinsics.checkNotNull(listItemViews2);
                linearLayout = listItemViews2.footer;
                // 8 is View.GONE, so the empty-state row takes no space when there is at least one
                // card.
                i = 8;
            }
            linearLayout.setVisibility(i);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Replaces the container this fragment occupies, identified by getId(), with a new
     * CardDetialsAddFragment. Adding it to the back stack means Back pops the form and restores
     * this list, which runs onCreateView again.
     */
    public final void showAddCardFragment() {
        CardDetialsAddFragment cardDetialsAddFragment = new CardDetialsAddFragment();
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager != null ? fragmentManager.beginTransaction() : null;
        // Commit happens only when a transaction was obtained; otherwise the call does nothing.
        if (transaction != null) {
            transaction.replace(getId(), cardDetialsAddFragment);
            transaction.addToBackStack("tag");
            transaction.commit();
        }
    }

    /** The add button's label row opens the add-card form, as the button itself does. */
    public final void onActionClick() {
        showAddCardFragment();
    }
}
