/*
 * Handles clicks for a card list fragment; the variant chosen at construction decides the action.
 * Variant 0 calls the fragment's onActionClick, and any other value opens the dashboard activity
 * and closes the current one.
 */
package app.cards.save;

import android.content.Intent;
import android.view.View;

import com.sollatro.passwd.cards.card.CardFragment;
import com.sollatro.passwd.ui.nav.DashboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final CardFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        CardFragment cardFragment = this.fragment;
        // Only 0 is special-cased; every other id, not just 1, takes the dashboard path.
        switch (i) {
            case 0:
                int i2 = CardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                cardFragment.onActionClick();
                return;
            default:
                int i3 = CardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cardFragment, "this$0");
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is not attached; the catch below prints such failures instead of crashing.
                try {
                    Intent intent = new Intent(cardFragment.requireContext(), DashboardActivity.class);
                    cardFragment.startActivity(intent);
                    // The dashboard is started before this activity is finished, so the user lands
                    // on the dashboard rather than on an earlier screen.
                    cardFragment.requireActivity().finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public CardFragmentClickListener(CardFragment cardFragment, int id) {
        this.variant = id;
        this.fragment = cardFragment;
    }
}
