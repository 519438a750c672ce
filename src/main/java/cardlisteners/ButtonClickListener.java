/*
 * Finishes EditCardActivity on any click, so edits that have not been saved are dropped.
 */
package cardlisteners;

import android.view.View;

import com.sollatro.passwd.cards.card.EditCardActivity;

/**
 * The edit-card form's back button: closes the form without saving. This class has a single action
 * and does not read the kind.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final EditCardActivity activity;

    public ButtonClickListener(int kind, EditCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finish closes the screen without calling the view model, so nothing entered is written.
        activity.finish();
    }
}
