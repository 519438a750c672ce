/*
 * Holds the card detail views, so that CardDetailActivity and its click listeners can reach them
 * as fields. It does no lookup of its own: the constructor only stores what it is given, so each
 * argument must be the view it is named for, in this order. CardActionListener and
 * DetailClickListener switch the visibility of numberText, validityText, cvvText and the two
 * details buttons. They read the holder, number, validity and CVV texts to share or copy.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of activity_card_detail (CardDetailActivity): the card preview, the details with
 * their show, hide and copy buttons, and the back, edit and share buttons. CardDetailActivity
 * looks the views up and builds it.
 */
public final class CardDetailBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    /**
     * holderNameText, numberText and validityText are joined by line breaks to form the text that
     * share sends.
     */
    public final TextView holderNameText;
    public final TextView expiryText;
    /**
     * CardActionListener kind 1 makes this VISIBLE. DetailClickListener kind 0 makes it INVISIBLE
     * again, so it keeps its space. Copy kind 4 reads it either way.
     */
    public final TextView numberText;
    public final AppCompatImageView editButton;
    public final AppCompatImageView copyNumberButton;
    public final AppCompatImageView copyExpiryButton;
    public final AppCompatImageView copyCvvButton;
    public final AppCompatImageView shareButton;
    /**
     * Toggled between VISIBLE and INVISIBLE by CardActionListener kind 0, and hidden again by hide
     * details. Copy kind 5 reads its text whether it is shown or not.
     */
    public final TextView cvvText;
    /**
     * Its icon follows cvvText: visibility_on while the CVV shows, visibility_off while it is
     * hidden.
     */
    public final ImageView showCvvButton;
    public final TextView cardHolderNameText;
    public final TextView cardExpiryText;
    public final TextView cardNumberText;
    public final AppCompatImageView cardLogo;
    public final TextView cardCvvText;
    public final TextView cardMonthText;
    public final TextView cardYearText;
    public final MaterialCardView cardView;
    /**
     * showDetailsButton and hideDetailsButton swap through GONE, so only one of them takes space
     * at a time.
     */
    public final TextView showDetailsButton;
    /**
     * Copy kind 6 and the shared text both read the validity from here, not from expiryText.
     */
    public final TextView validityText;
    public final ImageView hideDetailsButton;

    public CardDetailBinding(ConstraintLayout root, ImageView backButton, TextView holderNameText,
            TextView expiryText, TextView numberText, AppCompatImageView editButton,
            AppCompatImageView copyNumberButton, AppCompatImageView copyExpiryButton,
            AppCompatImageView copyCvvButton, AppCompatImageView shareButton, TextView cvvText,
            ImageView showCvvButton, TextView cardHolderNameText, TextView cardExpiryText,
            TextView cardNumberText, AppCompatImageView cardLogo, TextView cardCvvText,
            TextView cardMonthText, TextView cardYearText, MaterialCardView cardView,
            TextView showDetailsButton, TextView validityText, ImageView hideDetailsButton) {
        // Each argument is stored as given, so the caller's order alone decides which view each
        // field holds.
        this.root = root;
        this.backButton = backButton;
        this.holderNameText = holderNameText;
        this.expiryText = expiryText;
        this.numberText = numberText;
        this.editButton = editButton;
        this.copyNumberButton = copyNumberButton;
        this.copyExpiryButton = copyExpiryButton;
        this.copyCvvButton = copyCvvButton;
        this.shareButton = shareButton;
        this.cvvText = cvvText;
        this.showCvvButton = showCvvButton;
        this.cardHolderNameText = cardHolderNameText;
        this.cardExpiryText = cardExpiryText;
        this.cardNumberText = cardNumberText;
        this.cardLogo = cardLogo;
        this.cardCvvText = cardCvvText;
        this.cardMonthText = cardMonthText;
        this.cardYearText = cardYearText;
        this.cardView = cardView;
        this.showDetailsButton = showDetailsButton;
        this.validityText = validityText;
        this.hideDetailsButton = hideDetailsButton;
    }
}
