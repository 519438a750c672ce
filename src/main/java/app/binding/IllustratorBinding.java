/*
 * Base binding for the illustrator layout; it exposes no views or variables and tracks no
 * observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IllustratorBinding extends ViewDataBinding {

  public IllustratorBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
