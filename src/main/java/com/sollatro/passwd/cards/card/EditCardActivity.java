/*
 * Shows an edit form for one saved payment card. onCreate inflates the layout and checks that
 * every required child view exists before building the binding; if any lookup fails, it throws
 * with that view's resource name. It then reads the card passed in the intent and decrypts its
 * number, expiry and security code to fill the form. It also attaches a watcher to each field,
 * gives the type, month and year fields dropdown lists, and styles the card preview from the type.
 * showError returns the save control from its progress state by showing its label and hiding its
 * spinner.
 */
package com.sollatro.passwd.cards.card;

import viewmodel.CardDetailViewModel;

import cardbinding.CardEditBinding;

import K0.ViewLookup;

import androidx.core.content.res.ResourcesCompat;
import com.sollatro.passwd.R;

import com.sollatro.passwd.databinding.ProgressButtonBinding;

import cardlisteners.ViewClickListener;

import util.EdgeToEdgeUtils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;

import app.util.AesCipher;

import cardlisteners.ButtonClickListener;

import cardlisteners.CardFieldWatcher2;

import model.CardData;

import java.util.Locale;

public final class EditCardActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Assigned only after every lookup in onCreate succeeds, so showError and the watchers and
     * listeners handed this activity can rely on it only once onCreate has returned normally.
     */
    public CardEditBinding binding;
    public boolean isLoading;
    /**
     * Obtained in onCreate from a provider scoped to this activity, so a recreated activity after
     * a configuration change gets the same instance back.
     */
    public CardDetailViewModel viewModel;

    /**
     * Visibility 0 is VISIBLE and 8 is GONE, so the progress bar is removed from layout rather
     * than just hidden and takes no space beside the label; it reads binding, so it must not run
     * before onCreate finishes.
     */
    public final void showError() {
        ((TextView) binding.progressButton.label).setVisibility(0);
        ((ProgressBar) binding.progressButton.progressBar).setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        // Inflated with no parent and not attached; the root becomes the content view only after
        // every required child has been found.
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // Declared outside the labelled block so that after a break it still holds the id that
        // failed, which the error path after the block turns into a name.
        int id;
        // Every required child view is looked up; a missing one ends the block with its id.
        bind:
        {
            id = 2131361796;
            TextInputEditText cvvField = (TextInputEditText) ViewLookup.findChildViewById(view, id);
            if (cvvField == null) {
                break bind;
            }
            id = 2131361905;
            ImageView backButton = (ImageView) ViewLookup.findChildViewById(view, id);
            if (backButton == null) {
                break bind;
            }
            id = 2131361907;
            TextInputEditText nicknameField = (TextInputEditText) ViewLookup.findChildViewById(view, id);
            if (nicknameField == null) {
                break bind;
            }
            id = 2131361909;
            // Some views are only checked for presence and not kept; removing one from the layout
            // still makes onCreate throw.
            if ((TextInputLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131361910;
            TextView textView1910 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView1910 == null) {
                break bind;
            }
            id = 2131361926;
            View progressButtonView = ViewLookup.findChildViewById(view, id);
            if (progressButtonView == null) {
                break bind;
            }
            // The progress button is an included layout wrapped in its own binding; later code
            // reaches its label, progress bar and container through this object.
            ProgressButtonBinding progressButton = ProgressButtonBinding.bind(progressButtonView);
            id = 2131361944;
            TextView textView1944 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView1944 == null) {
                break bind;
            }
            id = 2131361945;
            TextView textView1945 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView1945 == null) {
                break bind;
            }
            id = 2131361956;
            if ((TextView) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131361958;
            if ((TextInputLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131361949;
            TextView textView1949 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView1949 == null) {
                break bind;
            }
            id = 2131361950;
            TextInputEditText numberField = (TextInputEditText) ViewLookup.findChildViewById(view, id);
            if (numberField == null) {
                break bind;
            }
            id = 2131361960;
            if ((TextInputLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131361961;
            TextView textView1961 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView1961 == null) {
                break bind;
            }
            id = 2131361951;
            TextView textView1951 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView1951 == null) {
                break bind;
            }
            id = 2131361962;
            TextView textView1962 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView1962 == null) {
                break bind;
            }
            id = 2131361963;
            TextView textView1963 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView1963 == null) {
                break bind;
            }
            id = 2131361964;
            TextView textView1964 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView1964 == null) {
                break bind;
            }
            id = 2131361968;
            AutoCompleteTextView typeField = (AutoCompleteTextView) ViewLookup.findChildViewById(view, id);
            if (typeField == null) {
                break bind;
            }
            id = 2131362038;
            if ((TextInputLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362049;
            MaterialCardView cardView = (MaterialCardView) ViewLookup.findChildViewById(view, id);
            if (cardView == null) {
                break bind;
            }
            id = 2131362050;
            if ((LinearLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362052;
            TextView textView2052 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView2052 == null) {
                break bind;
            }
            id = 2131362053;
            if ((LinearLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362054;
            ImageView cardLogo = (ImageView) ViewLookup.findChildViewById(view, id);
            if (cardLogo == null) {
                break bind;
            }
            id = 2131362055;
            TextView textView2055 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView2055 == null) {
                break bind;
            }
            id = 2131362056;
            if ((TextView) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362057;
            if ((TextView) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362058;
            if ((LinearLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362059;
            TextView textView2059 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView2059 == null) {
                break bind;
            }
            id = 2131362060;
            TextView textView2060 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView2060 == null) {
                break bind;
            }
            id = 2131362061;
            if ((TextView) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362119;
            TextView textView2119 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView2119 == null) {
                break bind;
            }
            id = 2131362120;
            AutoCompleteTextView monthField = (AutoCompleteTextView) ViewLookup.findChildViewById(view, id);
            if (monthField == null) {
                break bind;
            }
            id = 2131362121;
            AutoCompleteTextView yearField = (AutoCompleteTextView) ViewLookup.findChildViewById(view, id);
            if (yearField == null) {
                break bind;
            }
            // The root must be a ConstraintLayout; if it is not, this cast throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = 2131362253;
            if ((TextInputLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362290;
            TextInputEditText nameField = (TextInputEditText) ViewLookup.findChildViewById(view, id);
            if (nameField == null) {
                break bind;
            }
            id = 2131362394;
            if ((LinearLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362551;
            if ((TextInputLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            id = 2131362552;
            if ((TextInputLayout) ViewLookup.findChildViewById(view, id) == null) {
                break bind;
            }
            // Arguments are positional and many share the TextView type, so swapping two still
            // compiles but wires the wrong views into the binding; the order must match the
            // CardEditBinding constructor.
            binding = new CardEditBinding(layout, cvvField, backButton, nicknameField, textView1910,
                    progressButton, textView1944, textView1945, textView1949, numberField, textView1961,
                    textView1951, textView1962, textView1963, textView1964, typeField,
                    cardView, textView2052, cardLogo, textView2055, textView2059,
                    textView2060, textView2119, monthField, yearField, nameField);
            setContentView(layout);
            // Keep the screen out of screenshots and recents unless capture is allowed
            if (!EdgeToEdgeUtils.isScreenshotAllowed(this)) {
                getWindow().setFlags(8192, 8192);
            }
            String language = getResources().getConfiguration().getLocales().get(0).getLanguage();
            // Arabic and Persian: limit the number field to 16 characters
            if ("ar".equals(language) || "fa".equals(language)) {
                // setFilters replaces the field's whole filter array, so this length filter
                // becomes its only input filter; for example, a 19-character paste is cut to its
                // first 16 characters.
                InputFilter[] filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(16)};
                binding.numberField.setFilters(filters);
            }
            // getParcelableExtra returns null when the intent has no such extra, which is why
            // every later read of card is guarded.
            CardData card = (CardData) getIntent().getParcelableExtra("selected_card");
            // Watchers are attached before the fields are filled further down, so the fill itself
            // triggers them; each instance gets the activity and a distinct index, 0 to 6, in the
            // order number, year, month, name, type, nickname, cvv.
            binding.numberField.addTextChangedListener(new CardFieldWatcher2(this, 0));
            binding.yearField.addTextChangedListener(new CardFieldWatcher2(this, 1));
            binding.monthField.addTextChangedListener(new CardFieldWatcher2(this, 2));
            binding.nameField.addTextChangedListener(new CardFieldWatcher2(this, 3));
            binding.typeField.addTextChangedListener(new CardFieldWatcher2(this, 4));
            binding.nicknameField.addTextChangedListener(new CardFieldWatcher2(this, 5));
            binding.cvvField.addTextChangedListener(new CardFieldWatcher2(this, 6));
            ((TextView) binding.progressButton.label).setText(getString(2132017496));
            // Fetched after the watchers are attached but before the fields are filled, so
            // anything the watchers read from this field during the fill is already set.
            viewModel = new ViewModelProvider(this)
                    .get(CardDetailViewModel.class);
            // One cipher is created and reused for the four encrypted fields; type, name and
            // nickname are not passed through it and are copied into the form directly.
            AesCipher cipher = AesCipher.create(new byte[16]);
            String number = cipher.decrypt(card != null ? card.number : null);
            String month = cipher.decrypt(card != null ? card.month : null);
            String year = cipher.decrypt(card != null ? card.year : null);
            String cvv = cipher.decrypt(card != null ? card.cvv : null);
            // The text is wrapped as an Editable so the field holds an editable copy of the stored
            // value.
            binding.typeField.setText(Editable.Factory.getInstance().newEditable(card != null ? card.type : null));
            binding.numberField.setText(Editable.Factory.getInstance().newEditable(number));
            binding.nameField.setText(Editable.Factory.getInstance().newEditable(card != null ? card.name : null));
            binding.monthField.setText(Editable.Factory.getInstance().newEditable(month));
            binding.yearField.setText(Editable.Factory.getInstance().newEditable(year));
            binding.cvvField.setText(Editable.Factory.getInstance().newEditable(cvv));
            binding.nicknameField.setText(Editable.Factory.getInstance()
                    .newEditable(card != null ? card.nickname : null));
            // Adapters are attached only after the fields are filled, so the fill runs with no
            // dropdown adapter in place; all three lists share item layout 2131558485.
            String[] cardTypes = getResources().getStringArray(2130903041);
            ArrayAdapter typeAdapter = new ArrayAdapter<>(this, 2131558485, cardTypes);
            binding.typeField.setAdapter(typeAdapter);
            String[] months = getResources().getStringArray(2130903049);
            ArrayAdapter monthAdapter = new ArrayAdapter<>(this, 2131558485, months);
            binding.monthField.setAdapter(monthAdapter);
            String[] years = getResources().getStringArray(2130903051);
            ArrayAdapter yearAdapter = new ArrayAdapter<>(this, 2131558485, years);
            binding.yearField.setAdapter(yearAdapter);
            // The back button's listener receives index 8 and this activity.
            binding.backButton.setOnClickListener(new ButtonClickListener(8, this));
            String type;
            String cardType;
            // The assignment inside the condition reads card.type once; lowercasing with the
            // default locale lets "Visa" and "VISA" both match the "visa" case.
            if (card != null && (type = card.type) != null) {
                Locale locale = Locale.getDefault();
                cardType = type.toLowerCase(locale);
            } else {
                cardType = null;
            }
            // Card background and logo follow the card type
            if (cardType != null) {
                // A switch on a null String throws NullPointerException, so the null check above
                // is required; a type that matches no case falls to default and the preview keeps
                // the background and logo from the layout.
                switch (cardType) {
                    case "mastercard": {
                        Resources resources = getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.mastercard_bg, null);
                        binding.cardView.setBackground(drawable);
                        binding.cardLogo.setImageResource(2131230957);
                        break;
                    }
                    case "american express": {
                        Resources resources = getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.americanexpress_bg, null);
                        binding.cardView.setBackground(drawable);
                        binding.cardLogo.setImageResource(2131230860);
                        break;
                    }
                    case "union pay": {
                        Resources resources = getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.unionpay_bg, null);
                        binding.cardView.setBackground(drawable);
                        binding.cardLogo.setImageResource(2131231097);
                        break;
                    }
                    case "visa": {
                        Resources resources = getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.visa_bg, null);
                        binding.cardView.setBackground(drawable);
                        binding.cardLogo.setImageResource(2131230977);
                        break;
                    }
                    case "rupay": {
                        Resources resources = getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.rupay_bg, null);
                        binding.cardView.setBackground(drawable);
                        binding.cardLogo.setImageResource(2131231076);
                        break;
                    }
                    case "discover": {
                        Resources resources = getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.discover_bg, null);
                        binding.cardView.setBackground(drawable);
                        binding.cardLogo.setImageResource(2131230912);
                        break;
                    }
                    // The match needs the full lowercase label, so a stored type of just "JCB"
                    // becomes "jcb", matches nothing and falls to default.
                    case "jcb (japan credit bureau)": {
                        Resources resources = getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.jcb_bg, null);
                        binding.cardView.setBackground(drawable);
                        binding.cardLogo.setImageResource(2131230979);
                        break;
                    }
                    default:
                        break;
                }
            }
            ((ConstraintLayout) binding.progressButton.container)
                    .setOnClickListener(new ViewClickListener(this, 10, card));
            // This return is the only way out of the block without throwing; the save container's
            // listener set just above receives this activity, index 10 and the card object as read
            // from the intent.
            return;
        }
        // Reached only through a break, with id still holding the lookup that returned null;
        // getResourceName gives the package:type/entry form, so the message names the missing
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
