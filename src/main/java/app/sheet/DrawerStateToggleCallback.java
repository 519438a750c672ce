/*
 * Turns sheet state changes into boolean events for a Kotlin callback. State 5 reports false every
 * time. Any other state reports true only when not already expanded.
 */
package app.sheet;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawerStateToggleCallback implements StateChangeCallback {
  public final Function1<Boolean, Unit> callback;
  public boolean expanded;

  public DrawerStateToggleCallback(Function1<Boolean, Unit> callback) {
    this.callback = callback;
  }

  @Override
  public final void onStateChanged(View view, int newState) {
    Boolean jValue;
    if (newState == 5) {
      expanded = false;
      jValue = Boolean.FALSE;
    } else {
      // For example, states 3, 4, 5 produce true once and then false.
      if (expanded) {
        return;
      }
      expanded = true;
      jValue = Boolean.TRUE;
    }
    callback.invoke(jValue);
  }
}
