/*
 * Callback receiving a view and its current slide offset.
 */
package app.sheet;

import android.view.View;

public interface SlideCallback {
  void onSlide(View view, float slideOffset);
}
