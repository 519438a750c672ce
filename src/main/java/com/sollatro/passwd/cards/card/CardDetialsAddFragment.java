/*
 * Builds the add-card form and the discard prompt. onCreateView inflates fragment_card_detials_add
 * and resolves each required child view by ID into an EntryFormViews holder, throwing
 * NullPointerException that names the first missing ID. Once every view is found, it obtains an
 * AddCardViewModel, attaches text watchers, click listeners and a card-type dropdown, and marks
 * the host window secure. onResume gives the root view focus and a CardKeyListener so it can
 * receive key presses. showDiscardDialog builds a bottom sheet from options_modal with a discard
 * choice and a continue-editing choice. The view fields and viewModel are assigned in
 * onCreateView, so code reading them must run after it.
 */
package com.sollatro.passwd.cards.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatro.passwd.R;

import app.ui.action.ActionClickListener;

import app.cards.save.CallbackTextWatcher;
import app.cards.save.CardBrandUpdater;
import app.cards.save.CardCvvWatcher;
import app.cards.save.CardGroupWatcher;
import app.cards.save.CardHolderNameWatcher;
import app.cards.save.CardKeyListener;
import app.cards.save.CardNumberTextWatcher;
import app.cards.save.CardNumberWatcher;
import app.cards.save.ExpiryMonthWatcher;

import passwd.ui.click.ClickActionListener;

import app.binding.EntryFormViews;

import androidx.core.content.ContextCompat;

import com.sollatro.passwd.databinding.ProgressButtonBinding;

import viewmodel.AddCardViewModel;

public final class CardDetialsAddFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Holds the views resolved in onCreateView; it is assigned only after every lookup succeeds,
     * so it is either null or built from non-null views.
     */
    public EntryFormViews binding;
    /**
     * Container of the save button's progress layout, taken from binding.strengthMeter; the click
     * listener sits on this container, not on the label.
     */
    public ConstraintLayout progressButtonBg;
    /**
     * Label inside the save button; it is set to the save_details string when the view is created.
     */
    public TextView buttonText;
    /**
     * Progress bar inside the save button, taken from the same progress-button binding as the
     * container and the label.
     */
    public ProgressBar buttonProgress;
    public boolean isStateSet;
    /**
     * Scoped to this fragment through ViewModelProvider, so it outlives a single view and is
     * fetched again, not recreated, when onCreateView runs again while the fragment is retained.
     */
    public AddCardViewModel viewModel;

    /**
     * Fails fast: a required view missing from fragment_card_detials_add or from its included
     * progress layouts ends in NullPointerException naming its ID, instead of a later null
     * dereference.
     */
    @Override public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to viewGroup
        // itself; attaching it here as well would add it twice.
        View inflate = layoutInflater.inflate(R.layout.fragment_card_detials_add, viewGroup, false);
        // i2 holds the ID of the lookup in progress and is reassigned just before each
        // findChildViewById, so when a check fails the final throw names that view. Example: if
        // bank_name is absent, i2 equals R.id.bank_name when its check fails, control drops out of
        // the nested blocks, and the message ends with the full resource name of bank_name.
        int i2 = R.id.CVV;
        TextInputEditText cVV = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.CVV);
        // Labels the lookup chain so that the inner progress_animation branch can jump straight to
        // the outer throw with break; every other failed check reaches the same throw by falling
        // out of the nested blocks.
        missingView:
        {
            if (cVV != null) {
                i2 = R.id.Card_Holder_Name;
                TextInputEditText card_Holder_Name = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.Card_Holder_Name);
                if (card_Holder_Name != null) {
                    i2 = R.id.back_button;
                    ImageView back_button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_button);
                    if (back_button != null) {
                        i2 = R.id.bank;
                        TextInputEditText bank = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.bank);
                        if (bank != null) {
                            i2 = R.id.bank_box;
                            // bank_box is only checked for presence and not kept, like
                            // card_holder, card_name_box, cvv_box and the other views tested this
                            // way; removing any of them from the layout still makes creation fail.
                            if ((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.bank_box) != null) {
                                i2 = R.id.bank_name;
                                TextView bank_name = (TextView) ViewBindings.findChildViewById(inflate, R.id.bank_name);
                                if (bank_name != null) {
                                    i2 = R.id.btnSaveCardDetails;
                                    View btnSaveCardDetails = ViewBindings.findChildViewById(inflate, R.id.btnSaveCardDetails);
                                    if (btnSaveCardDetails != null) {
                                        // btnSaveCardDetails is an included progress-button
                                        // layout, so it is wrapped in a ProgressButtonBinding and
                                        // passed on as a binding rather than as a plain view.
                                        ProgressButtonBinding progressButtonBinding = ProgressButtonBinding.bind(btnSaveCardDetails);
                                        i2 = R.id.cardBankHelperTV;
                                        TextView cardBankHelperTV = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardBankHelperTV);
                                        if (cardBankHelperTV != null) {
                                            i2 = R.id.cardCVVHelperTV;
                                            TextView cardCVVHelperTV = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardCVVHelperTV);
                                            if (cardCVVHelperTV != null) {
                                                i2 = R.id.card_holder;
                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.card_holder) != null) {
                                                    i2 = R.id.card_name_box;
                                                    if ((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.card_name_box) != null) {
                                                        i2 = R.id.cardNameHelperTV;
                                                        TextView cardNameHelperTV = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardNameHelperTV);
                                                        if (cardNameHelperTV != null) {
                                                            i2 = R.id.cardNumber;
                                                            TextInputEditText cardNumber = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.cardNumber);
                                                            if (cardNumber != null) {
                                                                i2 = R.id.card_number_box;
                                                                if ((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.card_number_box) != null) {
                                                                    i2 = R.id.card_number_four;
                                                                    TextView card_number_four = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_number_four);
                                                                    if (card_number_four != null) {
                                                                        i2 = R.id.cardNumberHelperTV;
                                                                        TextView cardNumberHelperTV = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardNumberHelperTV);
                                                                        if (cardNumberHelperTV != null) {
                                                                            i2 = R.id.card_number_one;
                                                                            TextView card_number_one = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_number_one);
                                                                            if (card_number_one != null) {
                                                                                i2 = R.id.card_number_three;
                                                                                TextView card_number_three = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_number_three);
                                                                                if (card_number_three != null) {
                                                                                    i2 = R.id.card_number_two;
                                                                                    TextView card_number_two = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_number_two);
                                                                                    if (card_number_two != null) {
                                                                                        i2 = R.id.card_type;
                                                                                        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.card_type);
                                                                                        if (autoCompleteTextView != null) {
                                                                                            i2 = R.id.cvv_box;
                                                                                            if ((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.cvv_box) != null) {
                                                                                                i2 = R.id.demo_add_card;
                                                                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.demo_add_card);
                                                                                                if (materialCardView != null) {
                                                                                                    i2 = R.id.demo_bank_name;
                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.demo_bank_name) != null) {
                                                                                                        i2 = R.id.demo_card_holder_name;
                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.demo_card_holder_name);
                                                                                                        if (textView2 != null) {
                                                                                                            i2 = R.id.demo_card_number;
                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.demo_card_number) != null) {
                                                                                                                i2 = R.id.demo_card_type;
                                                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.demo_card_type);
                                                                                                                if (imageView != null) {
                                                                                                                    i2 = R.id.demo_cvv;
                                                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.demo_cvv);
                                                                                                                    if (textView3 != null) {
                                                                                                                        i2 = R.id.demo_cvv_text;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.demo_cvv_text) != null) {
                                                                                                                            i2 = R.id.demo_expiry;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.demo_expiry) != null) {
                                                                                                                                i2 = R.id.demo_expiry_date;
                                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.demo_expiry_date) != null) {
                                                                                                                                    i2 = R.id.demo_expiry_month;
                                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.demo_expiry_month);
                                                                                                                                    if (textView6 != null) {
                                                                                                                                        i2 = R.id.demo_expiry_year;
                                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.demo_expiry_year);
                                                                                                                                        if (textView7 != null) {
                                                                                                                                            i2 = R.id.demo_slash;
                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.demo_slash) != null) {
                                                                                                                                                i2 = R.id.expiryMonth;
                                                                                                                                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.expiryMonth);
                                                                                                                                                if (textInputEditText != null) {
                                                                                                                                                    i2 = R.id.expiryYear;
                                                                                                                                                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.expiryYear);
                                                                                                                                                    if (textInputEditText2 != null) {
                                                                                                                                                        i2 = R.id.menu_card;
                                                                                                                                                        if ((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.menu_card) != null) {
                                                                                                                                                            i2 = R.id.month_box;
                                                                                                                                                            if ((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.month_box) != null) {
                                                                                                                                                                i2 = R.id.progress_animation;
                                                                                                                                                                // progress_animation is another included layout, but
                                                                                                                                                                // its children are looked up by hand against it, not
                                                                                                                                                                // against the fragment root; i3 plays the role of i2
                                                                                                                                                                // for this inner search.
                                                                                                                                                                View progress_animation = ViewBindings.findChildViewById(inflate, R.id.progress_animation);
                                                                                                                                                                if (progress_animation != null) {
                                                                                                                                                                    // i3 starts at animationView and moves to
                                                                                                                                                                    // progress_text only after the animation view is
                                                                                                                                                                    // found, so the inner throw names whichever child is
                                                                                                                                                                    // missing first.
                                                                                                                                                                    int i3 = R.id.animationView;
                                                                                                                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(progress_animation, R.id.animationView);
                                                                                                                                                                    if (lottieAnimationView != null) {
                                                                                                                                                                        // The included root must be a ConstraintLayout or
                                                                                                                                                                        // this cast throws ClassCastException; the same
                                                                                                                                                                        // object is passed twice to the
                                                                                                                                                                        // ProgressButtonBinding constructor below.
                                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) progress_animation;
                                                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(progress_animation, R.id.progress_text);
                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                            // Built directly from the views just checked,
                                                                                                                                                                            // through the constructor rather than
                                                                                                                                                                            // ProgressButtonBinding.bind.
                                                                                                                                                                            ProgressButtonBinding progressButtonBinding2 = new ProgressButtonBinding(constraintLayout, lottieAnimationView, constraintLayout, textView9);
                                                                                                                                                                            // Lookups resume on the fragment root, so i2 again
                                                                                                                                                                            // names the view that fails.
                                                                                                                                                                            i2 = R.id.relativeLayout;
                                                                                                                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relativeLayout) != null) {
                                                                                                                                                                                i2 = R.id.remainingCardLayout;
                                                                                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.remainingCardLayout);
                                                                                                                                                                                if (linearLayout4 != null) {
                                                                                                                                                                                    i2 = R.id.year_box;
                                                                                                                                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.year_box) != null) {
                                                                                                                                                                                        // Reached only when every lookup above succeeded, so
                                                                                                                                                                                        // no argument is null. The constructor is positional
                                                                                                                                                                                        // and many arguments share a type such as TextView
                                                                                                                                                                                        // or TextInputEditText, so reordering them still
                                                                                                                                                                                        // compiles but binds fields to the wrong views; the
                                                                                                                                                                                        // first argument becomes binding.root, the view this
                                                                                                                                                                                        // method returns.
                                                                                                                                                                                        this.binding = new EntryFormViews((ConstraintLayout) inflate, cVV, card_Holder_Name, back_button, bank, bank_name, progressButtonBinding, cardBankHelperTV, cardCVVHelperTV, cardNameHelperTV, cardNumber, card_number_four, cardNumberHelperTV, card_number_one, card_number_three, card_number_two, autoCompleteTextView, materialCardView, textView2, imageView, textView3, textView6, textView7, textInputEditText, textInputEditText2, progressButtonBinding2, linearLayout4);
                                                                                                                                                                                        // The view model is obtained before any watcher or
                                                                                                                                                                                        // listener is attached, so viewModel is already set
                                                                                                                                                                                        // on the fragment those objects receive.
                                                                                                                                                                                        this.viewModel = new ViewModelProvider(this).get(AddCardViewModel.class);
                                                                                                                                                                                        // The save button's parts come from
                                                                                                                                                                                        // binding.strengthMeter; the casts to
                                                                                                                                                                                        // ConstraintLayout, TextView and ProgressBar throw
                                                                                                                                                                                        // ClassCastException if that binding's views have
                                                                                                                                                                                        // other types.
                                                                                                                                                                                        ProgressButtonBinding progressButtonBinding3 = this.binding.strengthMeter;
                                                                                                                                                                                        ConstraintLayout view2 = (ConstraintLayout) progressButtonBinding3.container;
                                                                                                                                                                                        this.progressButtonBg = view2;
                                                                                                                                                                                        TextView textView10 = (TextView) progressButtonBinding3.label;
                                                                                                                                                                                        this.buttonText = textView10;
                                                                                                                                                                                        // Sets the initial button label; without this call
                                                                                                                                                                                        // the label shows whatever the progress-button
                                                                                                                                                                                        // layout defines.
                                                                                                                                                                                        textView10.setText(getString(R.string.save_details));
                                                                                                                                                                                        ProgressBar progressBar = (ProgressBar) progressButtonBinding3.progressBar;
                                                                                                                                                                                        this.buttonProgress = progressBar;
                                                                                                                                                                                        // Watchers are added right after inflation, before
                                                                                                                                                                                        // the framework restores saved view state, so
                                                                                                                                                                                        // restored text also passes through them. Each one
                                                                                                                                                                                        // receives this fragment. Because the views are new
                                                                                                                                                                                        // on every onCreateView call, no watcher ends up
                                                                                                                                                                                        // registered twice on the same view.
                                                                                                                                                                                        this.binding.urlInput.addTextChangedListener(new CardNumberWatcher(this));
                                                                                                                                                                                        this.binding.confirmInput.addTextChangedListener(new CardGroupWatcher(this));
                                                                                                                                                                                        this.binding.pinInput.addTextChangedListener(new ExpiryMonthWatcher(this));
                                                                                                                                                                                        this.binding.usernameInput.addTextChangedListener(new CardHolderNameWatcher(this));
                                                                                                                                                                                        this.binding.passwordInput.addTextChangedListener(new CardNumberTextWatcher(this));
                                                                                                                                                                                        this.binding.titleInput.addTextChangedListener(new CardCvvWatcher(this));
                                                                                                                                                                                        ConstraintLayout constraintLayout2 = this.progressButtonBg;
                                                                                                                                                                                        // The integer selects which action
                                                                                                                                                                                        // ClickActionListener performs; the same class is
                                                                                                                                                                                        // used with 4 and the dialog for the
                                                                                                                                                                                        // continue-editing choice.
                                                                                                                                                                                        constraintLayout2.setOnClickListener(new ClickActionListener(3, this));
                                                                                                                                                                                        TextView categoryInput = this.binding.categoryInput;
                                                                                                                                                                                        // CardBrandUpdater is wrapped by
                                                                                                                                                                                        // CallbackTextWatcher. Picking an item from the
                                                                                                                                                                                        // dropdown adapter set below replaces the field's
                                                                                                                                                                                        // text, so selections also pass through this
                                                                                                                                                                                        // watcher.
                                                                                                                                                                                        categoryInput.addTextChangedListener(new CallbackTextWatcher(new CardBrandUpdater(this)));
                                                                                                                                                                                        // Uses the fully qualified
                                                                                                                                                                                        // app.click.ActionClickListener, a different class
                                                                                                                                                                                        // from the imported
                                                                                                                                                                                        // app.ui.action.ActionClickListener used in
                                                                                                                                                                                        // showDiscardDialog; editing the import does not
                                                                                                                                                                                        // change this line.
                                                                                                                                                                                        this.binding.iconView.setOnClickListener(new app.click.ActionClickListener(1, this));
                                                                                                                                                                                        // Dropdown items come from the cards string array,
                                                                                                                                                                                        // each drawn with the list_items layout;
                                                                                                                                                                                        // requireContext throws IllegalStateException when
                                                                                                                                                                                        // the fragment is detached, and it is attached
                                                                                                                                                                                        // during onCreateView.
                                                                                                                                                                                        String[] stringArray = getResources().getStringArray(R.array.cards);
                                                                                                                                                                                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(requireContext(), R.layout.list_items, stringArray);
                                                                                                                                                                                        this.binding.categoryInput.setAdapter(arrayAdapter);
                                                                                                                                                                                        // getActivity returns null when the fragment is not
                                                                                                                                                                                        // attached, and the window check covers an activity
                                                                                                                                                                                        // without a window; in either case the flag is
                                                                                                                                                                                        // simply not set.
                                                                                                                                                                                        Activity activity = getActivity();
                                                                                                                                                                                        if (activity != null) {
                                                                                                                                                                                            Window window = activity.getWindow();
                                                                                                                                                                                            if (window != null) {
                                                                                                                                                                                                // 8192 = FLAG_SECURE: blocks screenshots and screen recording
                                                                                                                                                                                                window.setFlags(8192, 8192);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                        // Returned without a parent; the fragment manager
                                                                                                                                                                                        // places it in the container.
                                                                                                                                                                                        return this.binding.root;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            // Reached only when relativeLayout,
                                                                                                                                                                            // remainingCardLayout or year_box is missing, since
                                                                                                                                                                            // full success returns above; i2 holds that ID, and
                                                                                                                                                                            // the break leaves the labeled block for the outer
                                                                                                                                                                            // throw.
                                                                                                                                                                            break missingView;
                                                                                                                                                                        }
                                                                                                                                                                        // The animation view exists but progress_text does
                                                                                                                                                                        // not, so i3 now names progress_text for the throw
                                                                                                                                                                        // below.
                                                                                                                                                                        i3 = R.id.progress_text;
                                                                                                                                                                    }
                                                                                                                                                                    // Resolves the name through progress_animation's
                                                                                                                                                                    // resources and covers a missing animationView or a
                                                                                                                                                                    // missing progress_text.
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: " + progress_animation.getResources().getResourceName(i3));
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
        // Single exit for a view missing from the fragment layout, reached by falling out of any
        // failed check or through the break, with i2 naming the view.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i2));
    }

    /**
     * Calls super first, as Fragment checks that overrides of its callbacks reach the base
     * implementation. requireView() throws
     * IllegalStateException when there is no view, so this must only run while the view exists.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // A view only gets key events while it has focus; being focusable in touch mode lets
        // requestFocus succeed even after touch input, so the key listener below can receive
        // presses such as Back.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        // Set on every resume; a view keeps a single OnKeyListener, so this replaces the previous
        // CardKeyListener rather than stacking another one.
        requireView().setOnKeyListener(new CardKeyListener(this));
    }

    /**
     * Builds and shows the discard confirmation as a bottom sheet, using the same missing-view
     * pattern as onCreateView, with i2 naming the view being looked up.
     */
    public final void showDiscardDialog() {
        // Inflated with no parent because the dialog becomes its container once setContentView
        // runs.
        View inflate = getLayoutInflater().inflate(R.layout.options_modal, null, false);
        int i2 = R.id.negativeOption;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.negativeOption);
        if (textView != null) {
            i2 = R.id.neutralOption;
            // neutralOption must exist in options_modal, but it is neither kept nor given text or
            // a listener here.
            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.neutralOption) != null) {
                i2 = R.id.options_content;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.options_content);
                if (textView3 != null) {
                    i2 = R.id.options_heading;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.options_heading);
                    if (textView4 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // Unlike the other views, positiveOption is looked up before its ID is
                        // stored in i2, so i2 is set to it only on the failure path below.
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.positiveOption);
                        if (textView5 != null) {
                            // requireContext throws IllegalStateException if this runs while the
                            // fragment is detached.
                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
                            // Heading, body and both option labels are filled in here rather than
                            // by the layout; positiveOption becomes the discard choice and
                            // negativeOption the continue-editing choice.
                            textView4.setText(getString(R.string.discard));
                            textView3.setText(getString(R.string.discard_text));
                            textView5.setText(getString(R.string.DISCARD));
                            // White text on the discard choice and black on the continue-editing
                            // choice are applied in code, overriding whatever colours the layout
                            // gives these views.
                            textView5.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                            textView.setText(getString(R.string.continue_editing));
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                            // The discard choice gets the imported
                            // app.ui.action.ActionClickListener with both the dialog and this
                            // fragment, while the continue-editing choice gets ClickActionListener
                            // with action 4 and only the dialog.
                            textView5.setOnClickListener(new ActionClickListener(bottomSheetDialog, 1, this));
                            textView.setOnClickListener(new ClickActionListener(4, bottomSheetDialog));
                            // behavior can be null until ensureContainerAndBehavior runs. Calling
                            // setState without this check would throw NullPointerException.
                            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
                            // instead of at its peek height.
                            bottomSheetDialog.getBehavior().setState(3);
                            // The modal root becomes the sheet's content before show, so the
                            // displayed sheet contains these views.
                            bottomSheetDialog.setContentView(constraintLayout);
                            // create runs the dialog's setup before show puts it on screen.
                            bottomSheetDialog.create();
                            bottomSheetDialog.show();
                            return;
                        }
                        // Only reached when positiveOption is missing, so the throw below names
                        // it.
                        i2 = R.id.positiveOption;
                    }
                }
            }
        }
        // Names whichever options_modal view was missing, resolved through the inflated view's
        // resources.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i2));
    }
}
