/*
 * Shows and hides the binding's emptyText view from the vertical scroll direction of the card
 * list, using visibility 0 (VISIBLE) and 8 (GONE).
 */
package app.cards.save;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemViews;

import com.sollatro.passwd.cards.card.CardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CardScrollListener extends RecyclerView.OnScrollListener {
    public final CardFragment fragment;

    // Hides the view while scrolling down and shows it again while scrolling up
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        CardFragment cardFragment = this.fragment;
        // A positive dy is a downward scroll; the view is hidden only if it is currently visible,
        // which avoids repeating the same change on every scroll event.
        if (dy > 0) {
            ListItemViews listItemViews = cardFragment.binding;
            Intrinsics.checkNotNull(listItemViews);
            if (listItemViews.emptyText.getVisibility() == 0) {
                ListItemViews listItemViews2 = cardFragment.binding;
                Intrinsics.checkNotNull(listItemViews2);
                listItemViews2.emptyText.setVisibility(8);
                return;
            }
        }
        // When scrolling down with the view already hidden, or with no vertical movement (dy 0),
        // nothing changes.
        if (dy >= 0) {
            return;
        }
        ListItemViews listItemViews3 = cardFragment.binding;
        Intrinsics.checkNotNull(listItemViews3);
        // For an upward scroll (negative dy) the view is made visible again only when it is not
        // already visible.
        if (listItemViews3.emptyText.getVisibility() == 0) {
            return;
        }
        ListItemViews listItemViews4 = cardFragment.binding;
        Intrinsics.checkNotNull(listItemViews4);
        listItemViews4.emptyText.setVisibility(0);
    }

    public CardScrollListener(CardFragment cardFragment) {
        this.fragment = cardFragment;
    }
}
