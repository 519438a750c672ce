/*
 * Base binding for a title layout that exposes one text view, titleText, supplied by the subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  public static final int noFlags = 0;

  public final TextView titleText;

  public TitleBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
