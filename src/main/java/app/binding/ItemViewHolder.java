package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layout.ToolbarLayoutBinding;

/**
 * A single-row version of FieldViewHolder: one input field, label and icon, plus the root and its
 * toolbar content binding.
 */
public final class ItemViewHolder {
  public final ConstraintLayout root;

  public final ToolbarLayoutBinding contentBinding;

  public final EditText inputField;

  public final TextView labelView;

  public final ImageView iconView;

  public ItemViewHolder(ConstraintLayout root, ToolbarLayoutBinding contentBinding,
      EditText inputField, TextView labelView, ImageView iconView) {
    this.root = root;
    this.contentBinding = contentBinding;
    this.inputField = inputField;
    this.labelView = labelView;
    this.iconView = iconView;
  }
}
