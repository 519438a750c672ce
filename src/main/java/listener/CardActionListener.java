/*
 * Handles the card detail's reveal clicks by changing the views of the screen's CardDetailBinding
 * directly. One class serves both buttons, with kind choosing the action.
 */
package listener;

import android.view.View;

import com.sollatro.passwd.R;
import com.sollatro.passwd.cards.card.CardDetailActivity;

import databinding.CardDetailBinding;
import model.CardData;

/**
 * The card detail's reveal buttons, for the card the screen shows (nothing to reveal without one).
 * Kind 0: shows or hides the CVV, and the eye icon follows. Kind 1: shows the number and the
 * validity, and swaps the show-details button for the hide-details one.
 */
public final class CardActionListener implements View.OnClickListener {
    public final CardDetailActivity activity;
    public final CardData card;
    public final int kind;

    public CardActionListener(CardDetailActivity activity, CardData card, int kind) {
        this.activity = activity;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A null card makes every click do nothing, including the CVV toggle.
        if (card == null) {
            return;
        }
        CardDetailBinding binding = activity.binding;
        if (kind == 0) {
            // The CVV's current visibility is the only state. If it is shown it becomes INVISIBLE
            // with the off icon; otherwise it becomes VISIBLE with the on icon, so two taps return
            // it to where it started.
            boolean shown = binding.cvvText.getVisibility() == View.VISIBLE;
            binding.cvvText.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
            binding.showCvvButton.setImageResource(shown ? R.drawable.visibility_off : R.drawable.visibility_on);
            return;
        }
        // Every kind other than 0 reaches this point. This path shows the number and the validity
        // but leaves the CVV as it was.
        binding.numberText.setVisibility(View.VISIBLE);
        binding.validityText.setVisibility(View.VISIBLE);
        binding.showDetailsButton.setVisibility(View.GONE);
        binding.hideDetailsButton.setVisibility(View.VISIBLE);
    }
}
