/*
 * Validates and saves the edit-card form. A click swaps the button label for the progress bar and
 * checks the four required fields in order. At the first empty one, it shows that field's error
 * view and calls activity.showError. Otherwise it builds a record under the same id, updates it
 * through the view model and closes.
 */
package cardlisteners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollatro.passwd.R;
import com.sollatro.passwd.cards.card.EditCardActivity;

import cardbinding.CardEditBinding;
import app.util.AesCipher;
import model.CardData;
import model.CardRecord;

/**
 * The edit-card form's save button. The first empty one of number, holder name, nickname and CVV
 * gets its message and the button is put back; with all four filled, the card is stored again under
 * its id (number, expiry and CVV encrypted) and the form closes. The kind argument is
 * not read here.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final EditCardActivity activity;
    /**
     * Only its id is used, so the update replaces the existing row instead of adding a card.
     */
    public final CardData card;

    public ViewClickListener(EditCardActivity activity, int kind, CardData card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        CardEditBinding binding = activity.binding;
        binding.progressButton.label.setVisibility(View.GONE);
        binding.progressButton.progressBar.setVisibility(View.VISIBLE);
        EditText[] required = {binding.numberField, binding.nameField, binding.nicknameField, binding.cvvField};
        TextView[] errors = {binding.numberError, binding.nameError, binding.nicknameError, binding.cvvError};
        int[] messages = {R.string.please_enter_the_card_number, R.string.please_enter_the_card_holder_name, R.string.please_enter_the_bank_name, R.string.please_enter_the_cvv};
        for (int i = 0; i < required.length; i++) {
            if (required[i].getText().toString().isEmpty()) {
                // Only the first empty field gets a message: with nickname and CVV both empty,
                // only nicknameError appears.
                errors[i].setText(messages[i]);
                errors[i].setVisibility(View.VISIBLE);
                activity.showError();
                return;
            }
        }
        AesCipher cipher = AesCipher.create(new byte[16]);
        // Each field's text is read here, so the saved values are what is on screen now, not what
        // card held.
        activity.viewModel.update(new CardRecord(card.id, binding.typeField.getText().toString(),
                cipher.encrypt(binding.numberField.getText().toString()), binding.nameField.getText().toString(),
                binding.nicknameField.getText().toString(), cipher.encrypt(binding.monthField.getText().toString()),
                cipher.encrypt(binding.yearField.getText().toString()), cipher.encrypt(binding.cvvField.getText().toString())));
        activity.finish();
    }
}
