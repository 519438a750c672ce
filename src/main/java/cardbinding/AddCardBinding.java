/*
 * Groups every view the add-card screen touches, so listeners reach them through one object
 * instead of repeated lookups. Each field is assigned once from the matching constructor
 * parameter. CardClickListener reads the input fields when saving, and CardFieldWatcher copies
 * them into the preview text views as the user types.
 */
package cardbinding;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.sollatro.passwd.databinding.ProgressButtonBinding;

import bindings.ActivityBinding;

/**
 * View binding of activity_add_card (AddCardActivity): the form's fields, the card preview and the
 * progress button. AddCardActivity looks the views up and builds it.
 */
public final class AddCardBinding {
    public final ConstraintLayout root;
    /**
     * Required on save, together with cardHolderName and cardCvv; an empty value stops the save.
     */
    public final TextInputEditText cardNumber;
    public final TextInputEditText cardHolderName;
    public final ImageView cardIcon;
    /**
     * Copied into tvExpiryDate as typed, and stored as typed, not encrypted, when the card is
     * saved.
     */
    public final TextInputEditText cardValidThru;
    public final TextView createCardTitle;
    public final ProgressButtonBinding progressButton;
    public final TextView textCardCvv;
    /**
     * Shows expiryMonth and expiryYear joined by a slash: for example, 04 and 27 give 04/27. It is
     * rebuilt whenever either one changes.
     */
    public final TextView textCardExpiry;
    public final TextView textCardNumber;
    /**
     * Copied to textCardCvv as typed and encrypted before it is stored.
     */
    public final TextInputEditText cardCvv;
    public final TextView textCardHolderName;
    public final TextView textCardHolderdd;
    public final TextView textCardHolderdk;
    public final TextView textCardHolderxx;
    public final TextView cardLabel;
    /**
     * Its dropdown opens from a tap on cardIcon; its text becomes the stored card type and also
     * fills cardTypeName.
     */
    public final AutoCompleteTextView cardType;
    public final MaterialCardView topCard;
    public final TextView tvCardHolderName;
    public final ImageView cardTypeImage;
    public final TextView cardTypeName;
    public final TextView tvExpiryDate;
    public final TextView tvLinkedAppName;
    public final TextView packageName;
    /**
     * Read together with expiryYear, so both parts of the preview stay in step; each is encrypted
     * separately on save.
     */
    public final AutoCompleteTextView expiryMonth;
    public final AutoCompleteTextView expiryYear;
    public final ActivityBinding withdrawButton;
    public final LinearLayout withdrawLayout;

    /**
     * Twenty-eight positional parameters, many of the same type: swapping two TextView or
     * TextInputEditText arguments still compiles but wires the wrong view, so callers must keep
     * this exact order.
     */
    public AddCardBinding(ConstraintLayout root, TextInputEditText cardNumber,
            TextInputEditText cardHolderName, ImageView cardIcon, TextInputEditText cardValidThru,
            TextView createCardTitle, ProgressButtonBinding progressButton, TextView textCardCvv,
            TextView textCardExpiry, TextView textCardNumber, TextInputEditText cardCvv,
            TextView textCardHolderName, TextView textCardHolderdd, TextView textCardHolderdk,
            TextView textCardHolderxx, TextView cardLabel, AutoCompleteTextView cardType,
            MaterialCardView topCard, TextView tvCardHolderName, ImageView cardTypeImage,
            TextView cardTypeName, TextView tvExpiryDate, TextView tvLinkedAppName, TextView packageName,
            AutoCompleteTextView expiryMonth, AutoCompleteTextView expiryYear,
            ActivityBinding withdrawButton, LinearLayout withdrawLayout) {
        this.root = root;
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.cardIcon = cardIcon;
        this.cardValidThru = cardValidThru;
        this.createCardTitle = createCardTitle;
        this.progressButton = progressButton;
        this.textCardCvv = textCardCvv;
        this.textCardExpiry = textCardExpiry;
        this.textCardNumber = textCardNumber;
        this.cardCvv = cardCvv;
        this.textCardHolderName = textCardHolderName;
        this.textCardHolderdd = textCardHolderdd;
        this.textCardHolderdk = textCardHolderdk;
        this.textCardHolderxx = textCardHolderxx;
        this.cardLabel = cardLabel;
        this.cardType = cardType;
        this.topCard = topCard;
        this.tvCardHolderName = tvCardHolderName;
        this.cardTypeImage = cardTypeImage;
        this.cardTypeName = cardTypeName;
        this.tvExpiryDate = tvExpiryDate;
        this.tvLinkedAppName = tvLinkedAppName;
        this.packageName = packageName;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.withdrawButton = withdrawButton;
        this.withdrawLayout = withdrawLayout;
    }
}
