package x2;

import android.text.Editable;
import android.text.TextWatcher;

import com.sollatro.passwd.cards.card.EditCardActivity;

import E2.CardEditBinding;

/**
 * Copies one field of the edit-card form into the card preview after each edit. The field is the
 * kind: 0 number, 1 expiry year, 2 expiry month, 3 holder name, 4 card type, 5 nickname, 6 CVV.
 */
public final class CardFieldWatcher2 implements TextWatcher {
    public final EditCardActivity activity;
    public final int kind;

    public CardFieldWatcher2(EditCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CardEditBinding binding = activity.binding;
        switch (kind) {
            case 0:
                binding.numberPreview.setText(s);
                break;
            case 1:
                binding.yearPreview.setText(s);
                break;
            case 2:
                binding.monthPreview.setText(s);
                break;
            case 3:
                binding.namePreview.setText(s);
                break;
            case 4:
                binding.typePreview.setText(s);
                break;
            case 5:
                binding.nicknamePreview.setText(s);
                break;
            default:
                binding.cvvPreview.setText(s);
        }
    }
}
