/*
 * Callback receiving a view and its new integer state code.
 */
package app.sheet;

import android.view.View;

public interface StateChangeCallback {
  void onStateChanged(View view, int newState);
}
