/*
 * Handles both clicks of the add-card screen, chosen by kind. The save path swaps the button to
 * its spinner and checks the required fields in order. It then either restores the button at the
 * first empty field, or writes a new record through the view model and finishes.
 */
package cardlisteners;

import android.view.View;
import android.widget.EditText;

import com.sollatro.passwd.R;
import com.sollatro.passwd.cards.card.AddCardActivity;

import app.util.AesCipher;
import cardbinding.AddCardBinding;
import model.CardRecord;

/**
 * The add-card form's clicks. Kind 0, the card icon: opens the card type list. Kind 1, the progress
 * button: the first empty one of number, holder name and CVV gets its message and the button is put
 * back; with all three filled, the card is stored (number, expiry and CVV encrypted) and the form closes.
 */
public final class CardClickListener implements View.OnClickListener {
    public final AddCardActivity activity;
    public final int kind;

    public CardClickListener(AddCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AddCardBinding binding = activity.binding;
        if (kind == 0) {
            binding.cardType.showDropDown();
            return;
        }
        // inProgress blocks repeat taps: a second tap while a save is running does nothing.
        if (activity.inProgress) {
            return;
        }
        activity.inProgress = true;
        activity.buttonText.setVisibility(View.GONE);
        activity.buttonProgress.setVisibility(View.VISIBLE);
        // Checked in this order, and only up to the first empty one: with the number filled but
        // name and CVV empty, only the name shows an error.
        EditText[] required = {binding.cardNumber, binding.cardHolderName, binding.cardCvv};
        int[] messages = {R.string.please_enter_the_card_number, R.string.please_enter_the_card_holder_name, R.string.please_enter_the_cvv};
        for (int i = 0; i < required.length; i++) {
            // isEmpty does not trim, so a field holding only spaces counts as filled.
            if (required[i].getText().toString().isEmpty()) {
                required[i].setError(activity.getString(messages[i]));
                activity.resetButton();
                // Cleared on failure so the next tap can try again; it stays true on success
                // because the activity finishes.
                activity.inProgress = false;
                return;
            }
        }
        AesCipher cipher = AesCipher.create(new byte[16]);
        activity.viewModel.insert(new CardRecord(0, binding.cardType.getText().toString(),
                cipher.encrypt(binding.cardNumber.getText().toString()), binding.cardHolderName.getText().toString(),
                binding.cardValidThru.getText().toString(), cipher.encrypt(binding.expiryMonth.getText().toString()),
                cipher.encrypt(binding.expiryYear.getText().toString()), cipher.encrypt(binding.cardCvv.getText().toString())));
        activity.finish();
    }
}
