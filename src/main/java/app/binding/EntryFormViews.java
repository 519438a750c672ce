/*
 * Holds final references to the views of one form layout: six text inputs, thirteen text views,
 * two image views, a category dropdown, a card, two included ProgressButtonBinding layouts and a
 * LinearLayout. It is a plain holder: the constructor only stores each argument, and callers read
 * the views straight from the public fields. Nothing here looks up, checks for null or changes a
 * view.
 */
package app.binding;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import com.sollatro.passwd.databinding.ProgressButtonBinding;

public final class EntryFormViews {
    public final TextInputEditText passwordInput;
    /**
     * strengthMeter and confirmStrength are ProgressButtonBinding objects rather than views, so
     * their own views are reached through those bindings.
     */
    public final ProgressButtonBinding strengthMeter;
    public final TextInputEditText urlInput;
    public final ImageView iconView;
    public final LinearLayout extraContainer;
    public final MaterialCardView cardView;
    public final ImageView cardIcon;
    public final TextInputEditText confirmInput;
    public final ProgressButtonBinding confirmStrength;

    /**
     * Takes 27 arguments by position, many of the same type: thirteen TextViews, six
     * TextInputEditTexts, two ImageViews and two ProgressButtonBindings. Swapping two of one type still
     * compiles but wires the wrong view, so every caller must keep this order. rootView is kept as
     * root.
     */
    public EntryFormViews(ConstraintLayout rootView, TextInputEditText titleInput, TextInputEditText usernameInput, ImageView iconView, TextInputEditText passwordInput, TextView passwordLabel, ProgressButtonBinding strengthMeter, TextView notesLabel, TextView tagsLabel, TextView urlLabel, TextInputEditText urlInput, TextView expiryLabel, TextView createdLabel, TextView modifiedLabel, TextView historyLabel, TextView categoryLabel, AutoCompleteTextView categoryInput, MaterialCardView cardView, TextView cardTitle, ImageView cardIcon, TextView cardSubtitle, TextView cardDate, TextView cardCount, TextInputEditText pinInput, TextInputEditText confirmInput, ProgressButtonBinding confirmStrength, LinearLayout extraContainer) {
        // Each argument is stored under the field of the same name, including null if a caller
        // passes null; no argument is checked.
        this.root = rootView;
        this.titleInput = titleInput;
        this.usernameInput = usernameInput;
        this.iconView = iconView;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.strengthMeter = strengthMeter;
        this.notesLabel = notesLabel;
        this.tagsLabel = tagsLabel;
        this.urlLabel = urlLabel;
        this.urlInput = urlInput;
        this.expiryLabel = expiryLabel;
        this.createdLabel = createdLabel;
        this.modifiedLabel = modifiedLabel;
        this.historyLabel = historyLabel;
        this.categoryLabel = categoryLabel;
        this.categoryInput = categoryInput;
        this.cardView = cardView;
        this.cardTitle = cardTitle;
        this.cardIcon = cardIcon;
        this.cardSubtitle = cardSubtitle;
        this.cardDate = cardDate;
        this.cardCount = cardCount;
        this.pinInput = pinInput;
        this.confirmInput = confirmInput;
        this.confirmStrength = confirmStrength;
        this.extraContainer = extraContainer;
    }

    /**
     * These fields are declared after the constructor but are still final and set exactly once
     * there; where a field is declared has no effect on when it is assigned.
     */
    public final ConstraintLayout root;
    public final TextInputEditText titleInput;
    public final TextView cardTitle;
    public final TextInputEditText pinInput;
    public final AutoCompleteTextView categoryInput;
    public final TextInputEditText usernameInput;
    public final TextView expiryLabel;
    public final TextView historyLabel;
    public final TextView categoryLabel;
    public final TextView createdLabel;
    public final TextView modifiedLabel;
    public final TextView cardSubtitle;
    public final TextView cardDate;
    public final TextView cardCount;
    public final TextView passwordLabel;
    public final TextView notesLabel;
    public final TextView tagsLabel;
    public final TextView urlLabel;
}
