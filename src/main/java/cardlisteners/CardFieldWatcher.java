/*
 * Keeps the add-card preview in step with the form. The lambda passed to CallbackTextWatcher
 * receives the field's text and writes it into the preview view chosen by kind.
 */
package cardlisteners;

import android.widget.TextView;

import com.sollatro.passwd.cards.card.AddCardActivity;

import app.cards.save.CallbackTextWatcher;
import cardbinding.AddCardBinding;
import kotlin.Unit;

/**
 * Copies one field of the add-card form into the card preview after each edit. The field is the
 * kind: 0 CVV, 1 expiry year and 2 expiry month (both into the expiry), 3 holder name, 4 card type,
 * 5 valid thru, 6 card number.
 */
public final class CardFieldWatcher extends CallbackTextWatcher {
    public CardFieldWatcher(AddCardActivity activity, int kind) {
        super(text -> {
            AddCardBinding binding = activity.binding;
            // Both expiry parts rebuild the whole text from the current values, so month 04 with
            // an empty year shows 04/.
            if (kind == 1 || kind == 2) {
                binding.textCardExpiry.setText(binding.expiryMonth.getText() + "/" + binding.expiryYear.getText());
                return Unit.INSTANCE;
            }
            TextView[] previews = {binding.textCardCvv, null, null, binding.textCardHolderName, binding.cardTypeName,
                    binding.tvExpiryDate, binding.textCardNumber};
            // Slots 1 and 2 hold null because those kinds return above; a kind above 6 throws.
            previews[kind].setText(text);
            return Unit.INSTANCE;
        });
    }
}
