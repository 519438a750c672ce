/*
 * Records the top system window inset on each view it listens to, under a tag id, and passes the
 * insets on unconsumed.
 */
package app.sheet;

import android.view.View;
import android.view.WindowInsets;

import com.sollatro.passwd.R;

public final class InsetTopTagListener implements View.OnApplyWindowInsetsListener {
  @Override
  public final WindowInsets onApplyWindowInsets(
      View view, WindowInsets windowInsets) {
    view.setTag(R.id.tag_system_window_inset_top, windowInsets.getSystemWindowInsetTop());
    return windowInsets;
  }
}
