/*
 * Sets a fixed view to GONE on state 5 and VISIBLE otherwise; with inverted set the two are
 * swapped, and the view argument is ignored.
 */
package app.sheet;

import android.view.View;

public final class ViewVisibilityCallback implements StateChangeCallback {
  public final View view;
  public final boolean inverted;

  public ViewVisibilityCallback(View view) {
    this.view = view;
    inverted = false;
  }

  @Override
  public final void onStateChanged(View view, int newState) {
    int hidden = inverted ? View.VISIBLE : View.GONE;
    int shown = inverted ? View.GONE : View.VISIBLE;
    View target = this.view;
    if (newState == 5) {
      target.setVisibility(hidden);
    } else {
      target.setVisibility(shown);
    }
  }
}
