/*
 * Builds the add-card screen: it inflates the layout, confirms every required view by id, and
 * gathers the found views into an AddCardBinding. It then caches the three views of the included
 * progress button, attaches text watchers, click listeners and dropdown adapters, and puts a key
 * listener on the root in onResume. State is shared through the binding and the cached button
 * fields. These are set only in onCreate, and showCardIcon, resetButton and onResume throw
 * UninitializedPropertyAccessException if they run before that. Validation and saving of the card
 * are left to the listener classes built with this activity.
 */
package com.sollatro.passwd.cards.card;

import viewmodel.CardDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

import cardbinding.AddCardBinding;

import watchers.CardTypeWatcher;

import views.ViewFinder;

import textwatch.TextWatcherAdapter;

import com.sollatro.passwd.databinding.ProgressButtonBinding;
import androidx.lifecycle.ViewModelProvider;

import util.EdgeToEdgeUtils;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollatro.passwd.R;

import androidx.appcompat.app.AppCompatActivity;

import bindings.ActivityBinding;

import cardlisteners.BackKeyListener;
import cardlisteners.CardClickListener;
import cardlisteners.CardFieldWatcher;

public final class AddCardActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE;
    /**
     * Null until onCreate has found every required view. Each access re-reads the field and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public AddCardBinding binding;
    /**
     * buttonText, buttonLayout and buttonProgress are copied out of the progress button's binding
     * in onCreate, so resetButton and the button click wiring can reach them directly.
     */
    public TextView buttonText;
    public ConstraintLayout buttonLayout;
    public ProgressBar buttonProgress;
    /**
     * Comes from ViewModelProvider scoped to this activity, so the same instance survives a
     * configuration change while the views are rebuilt.
     */
    public CardDetailViewModel viewModel;
    public boolean inProgress;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Static and takes the activity, so any holder of an AddCardActivity reference can call it. It
     * sets the card-type image and makes the top card and the withdraw section visible. The method
     * never hides them again, so after the first call they stay shown.
     */
    public static final void showCardIcon(AddCardActivity activity, int res) {
        AddCardBinding binding = activity.binding;
        // This null check, its throw and the following throw null repeat before each use of a
        // late-set field. Intrinsics always throws here, so the throw null never runs; the check
        // only fails if this is called before onCreate built the binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // res must be a drawable resource id. It goes to the image view looked up as
        // R.id.tv_card_type_image.
        binding.cardTypeImage.setImageResource(res);
        AddCardBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The top card is shown before the withdraw section, but both changes land in the same
        // layout pass.
        binding2.topCard.setVisibility(View.VISIBLE);
        AddCardBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.withdrawLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the progress button back into its idle look: the label visible and the spinner removed.
     * It relies on onCreate having cached both views, otherwise it throws.
     */
    public final void resetButton() {
        TextView textView = this.buttonText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonText");
            throw null;
        }
        textView.setVisibility(View.VISIBLE);
        ProgressBar progressBar = this.buttonProgress;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonProgress");
            throw null;
        }
        // GONE rather than INVISIBLE, so the spinner gives back its space and the label is laid
        // out as if the spinner were absent.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Builds the screen in three phases that must stay in this order: find every view, set the
     * content and window options, then wire the listeners. Watchers attached before the binding
     * exists would have nothing to read.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the root is returned detached and
        // then set as content below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_add_card, null, false);
        // i always holds the id about to be looked up. Whichever lookup returns null leaves its id
        // in i for the exception at the end. Example: if card_number exists but card_holder_name
        // does not, i is R.id.card_holder_name when the chain exits and the message names that
        // resource.
        int i = R.id.card_number;
        // Declared final, like the other edit fields, and kept in the binding, where watchers and
        // filters are attached later.
        final TextInputEditText cardNumber = (TextInputEditText) ViewFinder.findChild(inflate, R.id.card_number);
        if (cardNumber != null) {
            i = R.id.card_holder_name;
            TextInputEditText cardHolderName = (TextInputEditText) ViewFinder.findChild(inflate, R.id.card_holder_name);
            if (cardHolderName != null) {
                i = R.id.card_icon;
                ImageView cardIcon = (ImageView) ViewFinder.findChild(inflate, R.id.card_icon);
                if (cardIcon != null) {
                    i = R.id.card_valid_thru;
                    TextInputEditText cardValidThru = (TextInputEditText) ViewFinder.findChild(inflate, R.id.card_valid_thru);
                    if (cardValidThru != null) {
                        i = R.id.card_valid_thru_layout;
                        // Only checked for presence. This layout view is not passed to
                        // AddCardBinding, so a missing one still aborts the screen even though
                        // nothing later uses it.
                        if (((TextInputLayout) ViewFinder.findChild(inflate, R.id.card_valid_thru_layout)) != null) {
                            i = R.id.create_card_title;
                            TextView createCardTitle = (TextView) ViewFinder.findChild(inflate, R.id.create_card_title);
                            if (createCardTitle != null) {
                                i = R.id.progress_button;
                                // The included button is looked up as a plain View.
                                // ProgressButtonBinding.bind then gives typed access to its
                                // background, label and spinner.
                                View progressButton = ViewFinder.findChild(inflate, R.id.progress_button);
                                if (progressButton != null) {
                                    // Bound right after the null check, before the remaining
                                    // lookups, so its child views are resolved even if a later
                                    // lookup fails.
                                    ProgressButtonBinding progressButtonBinding = ProgressButtonBinding.bind(progressButton);
                                    i = R.id.text_card_cvv;
                                    TextView textCardCvv = (TextView) ViewFinder.findChild(inflate, R.id.text_card_cvv);
                                    if (textCardCvv != null) {
                                        i = R.id.text_card_expiry;
                                        TextView textCardExpiry = (TextView) ViewFinder.findChild(inflate, R.id.text_card_expiry);
                                        if (textCardExpiry != null) {
                                            i = R.id.text_card_name;
                                            // Presence check only; the text view itself is not
                                            // kept.
                                            if (((TextView) ViewFinder.findChild(inflate, R.id.text_card_name)) != null) {
                                                i = R.id.text_card_name_layout;
                                                if (((TextInputLayout) ViewFinder.findChild(inflate, R.id.text_card_name_layout)) != null) {
                                                    i = R.id.text_card_number;
                                                    TextView textCardNumber = (TextView) ViewFinder.findChild(inflate, R.id.text_card_number);
                                                    if (textCardNumber != null) {
                                                        i = R.id.text_card_cvv_layout;
                                                        // The view found under R.id.text_card_cvv_layout is
                                                        // cast to TextInputEditText and becomes the
                                                        // binding's cardCvv. That field later gets the
                                                        // locale length filter and the tag-0 field watcher.
                                                        final TextInputEditText cardCvv = (TextInputEditText) ViewFinder.findChild(inflate, R.id.text_card_cvv_layout);
                                                        if (cardCvv != null) {
                                                            i = R.id.text_card_expiry_layout;
                                                            if (((TextInputLayout) ViewFinder.findChild(inflate, R.id.text_card_expiry_layout)) != null) {
                                                                i = R.id.text_card_holder_name;
                                                                TextView textCardHolderName = (TextView) ViewFinder.findChild(inflate, R.id.text_card_holder_name);
                                                                if (textCardHolderName != null) {
                                                                    i = R.id.text_card_holderdd;
                                                                    // The holder views found here and in the next two
                                                                    // lookups all go into the binding, unlike the
                                                                    // presence-only checks around them.
                                                                    TextView textCardHolderdd = (TextView) ViewFinder.findChild(inflate, R.id.text_card_holderdd);
                                                                    if (textCardHolderdd != null) {
                                                                        i = R.id.text_card_holderdk;
                                                                        TextView textCardHolderdk = (TextView) ViewFinder.findChild(inflate, R.id.text_card_holderdk);
                                                                        if (textCardHolderdk != null) {
                                                                            i = R.id.text_card_holderxx;
                                                                            TextView textCardHolderxx = (TextView) ViewFinder.findChild(inflate, R.id.text_card_holderxx);
                                                                            if (textCardHolderxx != null) {
                                                                                // A numeric id is stored in i just like the named
                                                                                // ones, so a failure is still reported by its
                                                                                // resource name.
                                                                                i = 2131361964;
                                                                                TextView cardLabel = (TextView) ViewFinder.findChild(inflate, 2131361964);
                                                                                if (cardLabel != null) {
                                                                                    i = R.id.text_card_type;
                                                                                    // Kept as an AutoCompleteTextView because it later
                                                                                    // gets a dropdown adapter from R.array.cards as well
                                                                                    // as two text watchers.
                                                                                    final AutoCompleteTextView cardType = (AutoCompleteTextView) ViewFinder.findChild(inflate, R.id.text_card_type);
                                                                                    if (cardType != null) {
                                                                                        i = R.id.text_card_type_layout;
                                                                                        if (((TextInputLayout) ViewFinder.findChild(inflate, R.id.text_card_type_layout)) != null) {
                                                                                            i = R.id.top_card;
                                                                                            // The top card goes into the binding because
                                                                                            // showCardIcon switches it to visible.
                                                                                            MaterialCardView topCard = (MaterialCardView) ViewFinder.findChild(inflate, R.id.top_card);
                                                                                            if (topCard != null) {
                                                                                                i = R.id.top_card_layout;
                                                                                                if (((LinearLayout) ViewFinder.findChild(inflate, R.id.top_card_layout)) != null) {
                                                                                                    i = R.id.tv_card_holder_name;
                                                                                                    TextView tvCardHolderName = (TextView) ViewFinder.findChild(inflate, R.id.tv_card_holder_name);
                                                                                                    if (tvCardHolderName != null) {
                                                                                                        i = R.id.tv_card_icon;
                                                                                                        if (((LinearLayout) ViewFinder.findChild(inflate, R.id.tv_card_icon)) != null) {
                                                                                                            i = R.id.tv_card_type_image;
                                                                                                            // This image view becomes binding.cardTypeImage, the
                                                                                                            // target of showCardIcon.
                                                                                                            ImageView cardTypeImage = (ImageView) ViewFinder.findChild(inflate, R.id.tv_card_type_image);
                                                                                                            if (cardTypeImage != null) {
                                                                                                                i = R.id.tv_card_type_name;
                                                                                                                TextView cardTypeName = (TextView) ViewFinder.findChild(inflate, R.id.tv_card_type_name);
                                                                                                                if (cardTypeName != null) {
                                                                                                                    i = R.id.tv_details_card_name;
                                                                                                                    if (((TextView) ViewFinder.findChild(inflate, R.id.tv_details_card_name)) != null) {
                                                                                                                        i = R.id.tv_details_card_number;
                                                                                                                        if (((TextView) ViewFinder.findChild(inflate, R.id.tv_details_card_number)) != null) {
                                                                                                                            i = R.id.tv_details_card_package;
                                                                                                                            if (((LinearLayout) ViewFinder.findChild(inflate, R.id.tv_details_card_package)) != null) {
                                                                                                                                i = R.id.tv_expiry_date;
                                                                                                                                TextView tvExpiryDate = (TextView) ViewFinder.findChild(inflate, R.id.tv_expiry_date);
                                                                                                                                if (tvExpiryDate != null) {
                                                                                                                                    i = R.id.tv_linked_app_name;
                                                                                                                                    TextView tvLinkedAppName = (TextView) ViewFinder.findChild(inflate, R.id.tv_linked_app_name);
                                                                                                                                    if (tvLinkedAppName != null) {
                                                                                                                                        i = R.id.tv_linked_app_name_layout;
                                                                                                                                        // Checked as a TextView despite the layout-style
                                                                                                                                        // name. Presence is all that matters here, since the
                                                                                                                                        // view is not stored.
                                                                                                                                        if (((TextView) ViewFinder.findChild(inflate, R.id.tv_linked_app_name_layout)) != null) {
                                                                                                                                            i = R.id.tv_package_name;
                                                                                                                                            TextView packageName = (TextView) ViewFinder.findChild(inflate, R.id.tv_package_name);
                                                                                                                                            if (packageName != null) {
                                                                                                                                                i = 2131362120;
                                                                                                                                                // The month and year pickers are looked up by
                                                                                                                                                // numeric ids. They get their own watchers and the
                                                                                                                                                // months and years adapters later.
                                                                                                                                                AutoCompleteTextView expiryMonth = (AutoCompleteTextView) ViewFinder.findChild(inflate, 2131362120);
                                                                                                                                                if (expiryMonth != null) {
                                                                                                                                                    i = 2131362121;
                                                                                                                                                    AutoCompleteTextView expiryYear = (AutoCompleteTextView) ViewFinder.findChild(inflate, 2131362121);
                                                                                                                                                    if (expiryYear != null) {
                                                                                                                                                        // Cast here, before the remaining checks. A root
                                                                                                                                                        // that is not a ConstraintLayout fails with
                                                                                                                                                        // ClassCastException instead of the missing-view
                                                                                                                                                        // message.
                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                        i = R.id.tv_withdraw_memo_layout;
                                                                                                                                                        if (((TextInputLayout) ViewFinder.findChild(inflate, R.id.tv_withdraw_memo_layout)) != null) {
                                                                                                                                                            i = R.id.withdraw_button;
                                                                                                                                                            // The withdraw button is an included layout, so its
                                                                                                                                                            // two children are searched within it rather than
                                                                                                                                                            // within the whole screen.
                                                                                                                                                            View withdrawButton = ViewFinder.findChild(inflate, R.id.withdraw_button);
                                                                                                                                                            if (withdrawButton != null) {
                                                                                                                                                                // Missing views inside the included button are reported against the button itself
                                                                                                                                                                int childId = 2131361889;
                                                                                                                                                                // childId starts at the first child's id. If this
                                                                                                                                                                // lookup fails, control skips to the throw after the
                                                                                                                                                                // block and the message names that id.
                                                                                                                                                                if (((LottieAnimationView) ViewFinder.findChild(withdrawButton, 2131361889)) != null) {
                                                                                                                                                                    // Cast before the second child is checked, so a
                                                                                                                                                                    // wrong root type fails with ClassCastException
                                                                                                                                                                    // regardless of its children.
                                                                                                                                                                    ConstraintLayout withdrawButtonRoot = (ConstraintLayout) withdrawButton;
                                                                                                                                                                    // If this second child is missing, control leaves
                                                                                                                                                                    // the if and the statement after the block switches
                                                                                                                                                                    // childId to this id before throwing.
                                                                                                                                                                    if (((TextView) ViewFinder.findChild(withdrawButton, 2131362383)) != null) {
                                                                                                                                                                        // Only the button root goes into this binding; the
                                                                                                                                                                        // two child lookups act as presence checks.
                                                                                                                                                                        ActivityBinding withdrawButtonBinding = new ActivityBinding(8, withdrawButtonRoot);
                                                                                                                                                                        i = R.id.withdraw_form_layout;
                                                                                                                                                                        // From here on, lookups use inflate again and set i,
                                                                                                                                                                        // so a failure reports through the exception after
                                                                                                                                                                        // this block rather than through childId.
                                                                                                                                                                        if (((RelativeLayout) ViewFinder.findChild(inflate, R.id.withdraw_form_layout)) != null) {
                                                                                                                                                                            i = R.id.withdraw_layout;
                                                                                                                                                                            // Kept in the binding so showCardIcon can make the
                                                                                                                                                                            // withdraw section visible.
                                                                                                                                                                            LinearLayout withdrawLayout = (LinearLayout) ViewFinder.findChild(inflate, R.id.withdraw_layout);
                                                                                                                                                                            if (withdrawLayout != null) {
                                                                                                                                                                                i = R.id.withdraw_memo_layout;
                                                                                                                                                                                if (((TextInputLayout) ViewFinder.findChild(inflate, R.id.withdraw_memo_layout)) != null) {
                                                                                                                                                                                    i = R.id.withdraw_to_layout;
                                                                                                                                                                                    if (((TextInputLayout) ViewFinder.findChild(inflate, R.id.withdraw_to_layout)) != null) {
                                                                                                                                                                                        // Built only after every lookup succeeded, so none
                                                                                                                                                                                        // of the views passed in is null. Views checked only
                                                                                                                                                                                        // for presence, such as the text_card_name layout,
                                                                                                                                                                                        // are not part of it.
                                                                                                                                                                                        this.binding = new AddCardBinding(constraintLayout, cardNumber, cardHolderName, cardIcon, cardValidThru, createCardTitle, progressButtonBinding, textCardCvv, textCardExpiry, textCardNumber, cardCvv, textCardHolderName, textCardHolderdd, textCardHolderdk, textCardHolderxx, cardLabel, cardType, topCard, tvCardHolderName, cardTypeImage, cardTypeName, tvExpiryDate, tvLinkedAppName, packageName, expiryMonth, expiryYear, withdrawButtonBinding, withdrawLayout);
                                                                                                                                                                                        // Content is set before the secure flag and the
                                                                                                                                                                                        // listeners. The fields are already inside the
                                                                                                                                                                                        // hierarchy when watchers start getting text.
                                                                                                                                                                                        setContentView(constraintLayout);
                                                                                                                                                                                        // FLAG_SECURE unless screenshots are allowed
                                                                                                                                                                                        if (!EdgeToEdgeUtils.isScreenshotAllowed(this)) {
                                                                                                                                                                                            getWindow().setFlags(8192, 8192);
                                                                                                                                                                                        }
                                                                                                                                                                                        // get(0) is the primary locale of the current
                                                                                                                                                                                        // configuration, and getLanguage gives the lowercase
                                                                                                                                                                                        // ISO code compared next. areEqual also accepts a
                                                                                                                                                                                        // null code.
                                                                                                                                                                                        String language = getResources().getConfiguration().getLocales().get(0).getLanguage();
                                                                                                                                                                                        // Length limit only for Arabic and Persian locales
                                                                                                                                                                                        if (Intrinsics.areEqual(language, "ar") || Intrinsics.areEqual(language, "fa")) {
                                                                                                                                                                                            AddCardBinding binding = this.binding;
                                                                                                                                                                                            if (binding == null) {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // setFilters replaces every filter already on the
                                                                                                                                                                                            // field with this single 16-character cap. Example:
                                                                                                                                                                                            // pasting 20 characters into an empty field keeps
                                                                                                                                                                                            // the first 16, and typing past 16 is rejected.
                                                                                                                                                                                            // Other locales keep whatever filters the field
                                                                                                                                                                                            // already had.
                                                                                                                                                                                            InputFilter[] filterArr = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(16)};
                                                                                                                                                                                            binding.cardCvv.setFilters(filterArr);
                                                                                                                                                                                        }
                                                                                                                                                                                        // Created after the views but before any listener is
                                                                                                                                                                                        // attached, so listeners holding this activity find
                                                                                                                                                                                        // the view model already set.
                                                                                                                                                                                        this.viewModel = new ViewModelProvider(this).get(CardDetailViewModel.class);
                                                                                                                                                                                        AddCardBinding binding2 = this.binding;
                                                                                                                                                                                        if (binding2 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // The progress button's background, label and
                                                                                                                                                                                        // spinner are cast from the included binding and
                                                                                                                                                                                        // cached in fields. checkNotNullExpressionValue
                                                                                                                                                                                        // throws at once if any of them is null.
                                                                                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) binding2.progressButton.container;
                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "this.progressButtonBg");
                                                                                                                                                                                        this.buttonLayout = constraintLayout2;
                                                                                                                                                                                        TextView textView = (TextView) binding2.progressButton.label;
                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(textView, "this.buttonText");
                                                                                                                                                                                        this.buttonText = textView;
                                                                                                                                                                                        // The label is set in code to R.string.add_button,
                                                                                                                                                                                        // so the included button's own label text is
                                                                                                                                                                                        // overridden on this screen.
                                                                                                                                                                                        textView.setText(getString(R.string.add_button));
                                                                                                                                                                                        ProgressBar progressBar = (ProgressBar) binding2.progressButton.progressBar;
                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(progressBar, "this.buttonProgress");
                                                                                                                                                                                        this.buttonProgress = progressBar;
                                                                                                                                                                                        AddCardBinding binding3 = this.binding;
                                                                                                                                                                                        if (binding3 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // Each input field gets its own CardFieldWatcher
                                                                                                                                                                                        // built with this activity and a distinct int tag:
                                                                                                                                                                                        // cvv 0, expiry year 1, month 2, holder name 3, type
                                                                                                                                                                                        // 4, valid-thru 5, number 6. The tag is the only
                                                                                                                                                                                        // argument that differs between them.
                                                                                                                                                                                        binding3.cardCvv.addTextChangedListener(new CardFieldWatcher(this, 0));
                                                                                                                                                                                        AddCardBinding binding4 = this.binding;
                                                                                                                                                                                        if (binding4 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // i2 holds tag 1 here and is used again for the
                                                                                                                                                                                        // button's CardClickListener below. Changing it
                                                                                                                                                                                        // changes both calls.
                                                                                                                                                                                        int i2 = 1;
                                                                                                                                                                                        binding4.expiryYear.addTextChangedListener(new CardFieldWatcher(this, i2));
                                                                                                                                                                                        AddCardBinding binding5 = this.binding;
                                                                                                                                                                                        if (binding5 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // i3 holds tag 2 for the month watcher and is also
                                                                                                                                                                                        // the first argument to the TextWatcherAdapter on
                                                                                                                                                                                        // the card type field further down.
                                                                                                                                                                                        int i3 = 2;
                                                                                                                                                                                        binding5.expiryMonth.addTextChangedListener(new CardFieldWatcher(this, i3));
                                                                                                                                                                                        AddCardBinding binding6 = this.binding;
                                                                                                                                                                                        if (binding6 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        int i4 = 3;
                                                                                                                                                                                        binding6.cardHolderName.addTextChangedListener(new CardFieldWatcher(this, i4));
                                                                                                                                                                                        AddCardBinding binding7 = this.binding;
                                                                                                                                                                                        if (binding7 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // cardType gets a second watcher later on, so each
                                                                                                                                                                                        // of its edits reaches two listeners.
                                                                                                                                                                                        binding7.cardType.addTextChangedListener(new CardFieldWatcher(this, 4));
                                                                                                                                                                                        AddCardBinding binding8 = this.binding;
                                                                                                                                                                                        if (binding8 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        binding8.cardValidThru.addTextChangedListener(new CardFieldWatcher(this, 5));
                                                                                                                                                                                        AddCardBinding binding9 = this.binding;
                                                                                                                                                                                        if (binding9 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        binding9.cardNumber.addTextChangedListener(new CardFieldWatcher(this, 6));
                                                                                                                                                                                        // Read back from the field just set instead of the
                                                                                                                                                                                        // local, with the same null check as the binding.
                                                                                                                                                                                        ConstraintLayout constraintLayout3 = this.buttonLayout;
                                                                                                                                                                                        if (constraintLayout3 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("buttonLayout");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // The click target is the whole button background
                                                                                                                                                                                        // layout, not only its label, so a tap anywhere on
                                                                                                                                                                                        // the button reaches CardClickListener with tag 1.
                                                                                                                                                                                        constraintLayout3.setOnClickListener(new CardClickListener(this, i2));
                                                                                                                                                                                        AddCardBinding binding10 = this.binding;
                                                                                                                                                                                        if (binding10 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        TextView cardType2 = binding10.cardType;
                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(cardType2, "binding.cardType");
                                                                                                                                                                                        // This is cardType's second watcher. TextView
                                                                                                                                                                                        // notifies watchers in the order they were added, so
                                                                                                                                                                                        // the tag-4 CardFieldWatcher runs before this
                                                                                                                                                                                        // CardTypeWatcher on every edit.
                                                                                                                                                                                        cardType2.addTextChangedListener(new TextWatcherAdapter(i3, new CardTypeWatcher(8, this)));
                                                                                                                                                                                        AddCardBinding binding11 = this.binding;
                                                                                                                                                                                        if (binding11 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // Tag 0 tells this click listener apart from the
                                                                                                                                                                                        // button's tag-1 listener; both are built with this
                                                                                                                                                                                        // activity.
                                                                                                                                                                                        binding11.cardIcon.setOnClickListener(new CardClickListener(this, 0));
                                                                                                                                                                                        String[] stringArray = getResources().getStringArray(R.array.cards);
                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.cards)");
                                                                                                                                                                                        // Each dropdown uses list_dropdown_item rows over a
                                                                                                                                                                                        // string-array resource. The adapters are attached
                                                                                                                                                                                        // after the watchers, so choosing an item replaces
                                                                                                                                                                                        // the field's text and fires that field's watchers.
                                                                                                                                                                                        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.list_dropdown_item, stringArray);
                                                                                                                                                                                        AddCardBinding binding12 = this.binding;
                                                                                                                                                                                        if (binding12 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // setAdapter leaves the field's current text
                                                                                                                                                                                        // unchanged, so no watcher fires until the user
                                                                                                                                                                                        // types or picks an entry.
                                                                                                                                                                                        binding12.cardType.setAdapter(arrayAdapter);
                                                                                                                                                                                        String[] stringArray2 = getResources().getStringArray(R.array.months);
                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(stringArray2, "resources.getStringArray(R.array.months)");
                                                                                                                                                                                        ArrayAdapter arrayAdapter2 = new ArrayAdapter<>(this, R.layout.list_dropdown_item, stringArray2);
                                                                                                                                                                                        AddCardBinding binding13 = this.binding;
                                                                                                                                                                                        if (binding13 == null) {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // Months come from R.array.months; the order of the
                                                                                                                                                                                        // array is the order shown in the dropdown.
                                                                                                                                                                                        binding13.expiryMonth.setAdapter(arrayAdapter2);
                                                                                                                                                                                        String[] stringArray3 = getResources().getStringArray(R.array.years);
                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(stringArray3, "resources.getStringArray(R.array.years)");
                                                                                                                                                                                        ArrayAdapter arrayAdapter3 = new ArrayAdapter<>(this, R.layout.list_dropdown_item, stringArray3);
                                                                                                                                                                                        AddCardBinding binding14 = this.binding;
                                                                                                                                                                                        // The last binding access puts the success path
                                                                                                                                                                                        // inside the null test, so return ends onCreate and
                                                                                                                                                                                        // the else branch throws.
                                                                                                                                                                                        if (binding14 != null) {
                                                                                                                                                                                            binding14.expiryYear.setAdapter(arrayAdapter3);
                                                                                                                                                                                            return;
                                                                                                                                                                                        } else {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        // Reached when a withdraw-section view after the
                                                                                                                                                                        // button is missing: the form layout, withdraw
                                                                                                                                                                        // layout, memo layout or withdraw-to layout. i names
                                                                                                                                                                        // whichever was not found.
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                                                                                                                    }
                                                                                                                                                                    // Runs only when the first child was found and the
                                                                                                                                                                    // second was not, so the message names the second
                                                                                                                                                                    // child.
                                                                                                                                                                    childId = 2131362383;
                                                                                                                                                                }
                                                                                                                                                                // Resolved through the button's resources, and names
                                                                                                                                                                // whichever of its two children was missing.
                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(withdrawButton.getResources().getResourceName(childId)));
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
        // Reached when any lookup before the withdraw button returns null. i still holds that
        // lookup's id, for example R.id.text_card_type when the type field is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs each time the activity comes to the foreground, so the root takes focus back from any
     * field that held it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AddCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Must come before requestFocus. In touch mode, a view that is not focusable in touch mode
        // refuses focus and requestFocus returns false.
        binding.root.setFocusableInTouchMode(true);
        AddCardBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A view's OnKeyListener only gets key events sent to it while it holds focus, so the root
        // must take focus for the listener below to see keys.
        binding2.root.requestFocus();
        AddCardBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A new BackKeyListener is set on each resume and replaces the previous one, because a
        // view keeps a single OnKeyListener.
        binding3.root.setOnKeyListener(new BackKeyListener(this));
    }
}
