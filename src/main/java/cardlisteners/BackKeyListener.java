/*
 * Closes the add-card screen when the back key is released while the watched view receives key
 * events.
 */
package cardlisteners;

import android.view.KeyEvent;
import android.view.View;

import com.sollatro.passwd.cards.card.AddCardActivity;

/**
 * The back key on the add-card form: a released back key closes the form without saving.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final AddCardActivity activity;

    public BackKeyListener(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Key-down events and other keys pass through unhandled, so one press finishes the
        // activity once, on release.
        if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        activity.finish();
        return true;
    }
}
