/*
 * Base binding for one account row in a list, exposing its icon, title, subtitle and value views
 * along with the Account shown and the listener that receives its clicks. Both variables are
 * nullable; the subclass sets them and fills the views on rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import listener.ItemActionListener;
import model.Account;

public abstract class ItemDetailBinding extends ViewDataBinding {

  @Nullable
  public Account entry;

  @Nullable
  public ItemActionListener<Account> clickHandler;

  public final AppCompatImageView iconView;
  public final MaterialTextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;

  public ItemDetailBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, MaterialTextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
