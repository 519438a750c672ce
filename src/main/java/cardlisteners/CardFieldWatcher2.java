/*
 * Mirrors one edit-card field into its preview on every change; kind chooses which preview
 * receives the text.
 */
package cardlisteners;

import android.widget.TextView;

import com.sollatro.passwd.cards.card.EditCardActivity;

import cardbinding.CardEditBinding;
import app.cards.save.CallbackTextWatcher;
import kotlin.Unit;

/**
 * Copies one field of the edit-card form into the card preview after each edit. The field is the
 * kind: 0 number, 1 expiry year, 2 expiry month, 3 holder name, 4 card type, 5 nickname, 6 CVV.
 */
public final class CardFieldWatcher2 extends CallbackTextWatcher {
    public CardFieldWatcher2(EditCardActivity activity, int kind) {
        super(text -> {
            CardEditBinding binding = activity.binding;
            // The array position equals kind, so the table order must match the numbering callers
            // use; a kind outside 0 to 6 throws.
            TextView[] previews = {binding.numberPreview, binding.yearPreview, binding.monthPreview, binding.namePreview,
                    binding.typePreview, binding.nicknamePreview, binding.cvvPreview};
            previews[kind].setText(text);
            return Unit.INSTANCE;
        });
    }
}
