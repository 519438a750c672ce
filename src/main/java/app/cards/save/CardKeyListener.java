/*
 * Intercepts the back key on a view of the card entry fragment so that releasing it asks the
 * fragment to show its discard dialog instead of leaving directly.
 */
package app.cards.save;

import android.view.KeyEvent;
import android.view.View;

import com.sollatro.passwd.cards.card.CardDetialsAddFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CardKeyListener implements View.OnKeyListener {
    public final CardDetialsAddFragment fragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int i = CardDetialsAddFragment.INITIAL_VALUE;
        CardDetialsAddFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a released back key is handled
        if (event.getAction() != 1 || keyCode != 4) {
            // Other keys, and the back key's press (action 0), return false so the view's default
            // handling still runs.
            return false;
        }
        // Returning true after the dialog is shown consumes the release, so the default back
        // navigation does not also happen.
        fragment.showDiscardDialog();
        return true;
    }

    public CardKeyListener(CardDetialsAddFragment cardDetialsAddFragment) {
        this.fragment = cardDetialsAddFragment;
    }
}
