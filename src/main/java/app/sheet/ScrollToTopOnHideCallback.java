/*
 * Jumps the recycler view back to its first item when the state becomes 5; other states leave the
 * scroll position alone.
 */
package app.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopOnHideCallback implements StateChangeCallback {
  public final RecyclerView recyclerView;

  public ScrollToTopOnHideCallback(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onStateChanged(View view, int newState) {
    if (newState == 5) {
      recyclerView.scrollToPosition(0);
    }
  }
}
