/*
 * Shows the floating action button on state 5 and hides it on every other state, passing no
 * visibility listener to either call.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityCallback implements StateChangeCallback {
  public final FloatingActionButton fab;

  @Override
  public final void onStateChanged(View view, int newState) {
    FloatingActionButton fab = this.fab;
    if (newState == 5) {
      fab.show(null);
    } else {
      fab.hide(null);
    }
  }

  public FabVisibilityCallback(FloatingActionButton fab) {
    this.fab = fab;
  }
}
