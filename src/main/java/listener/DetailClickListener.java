/*
 * Handles the card detail's remaining buttons from one class, with kind choosing the action in
 * onClick. Every action works on the activity and its CardDetailBinding. Kind 0 undoes what
 * CardActionListener reveals, and the copy kinds pass a view's text to the activity's
 * copyToClipboard.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.sollatro.passwd.cards.card.CardDetailActivity;
import com.sollatro.passwd.cards.card.EditCardActivity;

import databinding.CardDetailBinding;

/**
 * The card detail's other buttons, by kind: 0 hides the number, validity and CVV again; 1 closes
 * the screen; 2 opens EditCardActivity for the same card and closes this one; 3 shares the holder,
 * number and validity as text; 4, 5 and 6 copy the number, the CVV and the validity.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final CardDetailActivity activity;
    public final int kind;

    public DetailClickListener(CardDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The binding is read at click time, so it is whatever binding the activity holds then.
        CardDetailBinding binding = activity.binding;
        switch (kind) {
            case 0:
                // INVISIBLE, not GONE, so the hidden texts keep their space and the layout does
                // not shift. The CVV is hidden here too, although only its own toggle shows it.
                binding.numberText.setVisibility(View.INVISIBLE);
                binding.validityText.setVisibility(View.INVISIBLE);
                binding.cvvText.setVisibility(View.INVISIBLE);
                binding.hideDetailsButton.setVisibility(View.GONE);
                binding.showDetailsButton.setVisibility(View.VISIBLE);
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                // putExtras copies all extras of this screen's intent, so the edit screen gets
                // whatever identifies the card here. Because this screen then finishes, going back
                // from the edit screen skips it.
                activity.startActivity(new Intent(activity, EditCardActivity.class).putExtras(activity.getIntent()));
                activity.finish();
                break;
            case 3:
                // The text is read from the views, not from the card, so it is the same whether or
                // not the number is shown. It gives three lines: holder, number and validity.
                String text = binding.holderNameText.getText() + "\n" + binding.numberText.getText() + "\n" + binding.validityText.getText();
                // A null chooser title leaves the system's default title.
                activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
                break;
            case 4:
                activity.copyToClipboard(binding.numberText.getText().toString());
                break;
            case 5:
                // cvvText is read whether it is visible or not.
                activity.copyToClipboard(binding.cvvText.getText().toString());
                break;
            // default handles kind 6 and every other kind outside 0 to 5; all of them copy the
            // validity.
            default:
                activity.copyToClipboard(binding.validityText.getText().toString());
        }
    }
}
