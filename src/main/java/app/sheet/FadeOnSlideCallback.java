/*
 * Fades a fixed view as the sheet slides; the view given to onSlide is ignored, and reverse flips
 * the alpha so the view fades in instead.
 */
package app.sheet;

import android.view.View;

import app.util.MathUtils;

public final class FadeOnSlideCallback implements SlideCallback {
  public final View view;
  public final boolean reverse;

  public FadeOnSlideCallback(View view) {
    this.view = view;
    reverse = false;
  }

  @Override
  public final void onSlide(View view, float slideOffset) {
    // Map the slide offset in [-1, 0] onto an alpha in [0, 1].
    float alpha = MathUtils.normalize(slideOffset, -1F, 0, 0, 1F);
    if (reverse) {
      alpha = 1F - alpha;
    }
    this.view.setAlpha(alpha);
  }
}
