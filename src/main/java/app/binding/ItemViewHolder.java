/*
 * Holds direct references to the views of a master key form with a single row (an input, its label
 * and a toggle icon), plus a toolbar binding for the included layout. bind finds each view by id
 * under a root that must be a ConstraintLayout, using the same key_* ids as the first row of
 * FieldViewHolder.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ToolbarBinding;
import com.sollatro.passwd.R;

public final class ItemViewHolder {
  public final ConstraintLayout root;

  public final ToolbarBinding contentBinding;

  public final EditText inputField;

  public final TextView labelView;

  public final ImageView iconView;

  public ItemViewHolder(ConstraintLayout root, ToolbarBinding contentBinding,
      EditText inputField, TextView labelView, ImageView iconView) {
    this.root = root;
    this.contentBinding = contentBinding;
    this.inputField = inputField;
    this.labelView = labelView;
    this.iconView = iconView;
  }

  /** Binds a master key form with one row (unlock). */
  public static ItemViewHolder bind(View root) {
    return new ItemViewHolder((ConstraintLayout) root, ToolbarBinding.bind(root.findViewById(R.id.include)),
        root.findViewById(R.id.key_input), root.findViewById(R.id.key_label), root.findViewById(R.id.key_toggle));
  }
}
