package cardlisteners;

import android.text.Editable;
import android.text.TextWatcher;

import com.sollatro.passwd.cards.card.AddCardActivity;

import cardbinding.AddCardBinding;

/**
 * Copies one field of the add-card form into the card preview after each edit. The field is the
 * kind: 0 CVV, 1 expiry year and 2 expiry month (both into the expiry), 3 holder name, 4 card type,
 * 5 valid thru, 6 card number.
 */
public final class CardFieldWatcher implements TextWatcher {
    public final AddCardActivity activity;
    public final int kind;

    public CardFieldWatcher(AddCardActivity activity, int kind) {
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
        AddCardBinding binding = activity.binding;
        switch (kind) {
            case 0:
                binding.textCardCvv.setText(s);
                break;
            case 1:
            case 2:
                binding.textCardExpiry.setText(binding.expiryMonth.getText() + "/" + binding.expiryYear.getText());
                break;
            case 3:
                binding.textCardHolderName.setText(s);
                break;
            case 4:
                binding.cardTypeName.setText(s);
                break;
            case 5:
                binding.tvExpiryDate.setText(s);
                break;
            default:
                binding.textCardNumber.setText(s);
        }
    }
}
