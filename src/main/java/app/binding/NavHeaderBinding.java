/*
 * Base binding for a navigation header with one title view and a nullable selected divider item;
 * setSelectedItem is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollatro.passwd.ui.nav.NavItem;

public abstract class NavHeaderBinding extends ViewDataBinding {

  public static final int noFlags = 0;

  @Nullable
  public NavItem.NavDivider selectedItem;

  public final TextView titleText;

  public NavHeaderBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  public abstract void setSelectedItem(@Nullable NavItem.NavDivider selectedItem);
}
