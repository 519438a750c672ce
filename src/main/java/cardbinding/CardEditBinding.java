/*
 * Collects the edit-card screen's views so EditCardActivity and its listeners share them. Each
 * input has a preview view that CardFieldWatcher2 updates on every edit. Number, holder name,
 * nickname and CVV each have an error text view, which ViewClickListener fills and shows when its
 * field is empty. Fields are assigned once, in parameter order.
 */
package cardbinding;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.sollatro.passwd.databinding.ProgressButtonBinding;

/**
 * View binding of activity_edit_card (EditCardActivity): the card's fields, the preview that
 * follows them, the messages of missing fields and the save button. EditCardActivity looks the
 * views up and builds it.
 */
public final class CardEditBinding {
    public final ConstraintLayout root;
    public final TextInputEditText cvvField;
    public final ImageView backButton;
    public final TextInputEditText nicknameField;
    public final TextView heading;
    /**
     * When saving starts, its label is hidden and its progress bar shown.
     */
    public final ProgressButtonBinding progressButton;
    /**
     * The error views stay hidden until a save finds the matching field empty; nicknameError goes
     * with nicknameField.
     */
    public final TextView nicknameError;
    public final TextView cvvError;
    public final TextView nameError;
    /**
     * Number, both expiry parts and CVV are encrypted on save; name and nickname are stored as
     * typed.
     */
    public final TextInputEditText numberField;
    public final TextView numberPreview;
    public final TextView numberError;
    public final TextView typePreview;
    public final TextView validityLabel;
    public final TextView cardLabel;
    /**
     * Its text is stored as the card type on save.
     */
    public final AutoCompleteTextView typeField;
    public final MaterialCardView cardView;
    public final TextView nicknamePreview;
    public final ImageView cardLogo;
    public final TextView cvvPreview;
    /**
     * Month and year keep separate previews here, unlike the add-card form, which merges them into
     * one expiry text.
     */
    public final TextView monthPreview;
    public final TextView yearPreview;
    public final TextView namePreview;
    /**
     * Encrypted, like yearField, before the record is updated.
     */
    public final AutoCompleteTextView monthField;
    public final AutoCompleteTextView yearField;
    public final TextInputEditText nameField;

    /**
     * Twenty-six positional parameters with many repeated types; an argument out of order still
     * compiles and silently wires the wrong view.
     */
    public CardEditBinding(ConstraintLayout root, TextInputEditText cvvField, ImageView backButton,
            TextInputEditText nicknameField, TextView heading, ProgressButtonBinding progressButton,
            TextView nicknameError, TextView cvvError, TextView nameError, TextInputEditText numberField,
            TextView numberPreview, TextView numberError, TextView typePreview, TextView validityLabel,
            TextView cardLabel, AutoCompleteTextView typeField, MaterialCardView cardView,
            TextView nicknamePreview, ImageView cardLogo, TextView cvvPreview, TextView monthPreview,
            TextView yearPreview, TextView namePreview, AutoCompleteTextView monthField,
            AutoCompleteTextView yearField, TextInputEditText nameField) {
        this.root = root;
        this.cvvField = cvvField;
        this.backButton = backButton;
        this.nicknameField = nicknameField;
        this.heading = heading;
        this.progressButton = progressButton;
        this.nicknameError = nicknameError;
        this.cvvError = cvvError;
        this.nameError = nameError;
        this.numberField = numberField;
        this.numberPreview = numberPreview;
        this.numberError = numberError;
        this.typePreview = typePreview;
        this.validityLabel = validityLabel;
        this.cardLabel = cardLabel;
        this.typeField = typeField;
        this.cardView = cardView;
        this.nicknamePreview = nicknamePreview;
        this.cardLogo = cardLogo;
        this.cvvPreview = cvvPreview;
        this.monthPreview = monthPreview;
        this.yearPreview = yearPreview;
        this.namePreview = namePreview;
        this.monthField = monthField;
        this.yearField = yearField;
        this.nameField = nameField;
    }
}
