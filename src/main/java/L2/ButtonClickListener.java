package L2;

import android.view.View;

import com.sollatro.passwd.cards.card.EditCardActivity;

/**
 * The edit-card form's back button: closes the form without saving. The kind is the shrunk build's
 * tag of the merged listener classes; this class has a single action and ignores it.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final EditCardActivity activity;

    public ButtonClickListener(int kind, EditCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
