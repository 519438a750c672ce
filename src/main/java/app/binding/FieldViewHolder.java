/*
 * Holds direct references to the views of a master key form with two input rows, each made of an
 * input, a label and a toggle icon, plus a toolbar binding for the included layout. bind looks up
 * each view by id under the given root and casts the root to ConstraintLayout, so the root must be
 * of that type. For the input, label and toggle ids, an id absent from the layout leaves the field
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ToolbarBinding;
import com.sollatro.passwd.R;

public final class FieldViewHolder {
  public final ConstraintLayout root;

  public final ToolbarBinding contentBinding;

  public final EditText inputField;

  public final TextView labelView;

  public final ImageView iconView;

  public final EditText secondInputField;

  public final TextView secondLabelView;

  public final ImageView secondIconView;

  public FieldViewHolder(ConstraintLayout root, ToolbarBinding contentBinding,
      EditText inputField, TextView labelView, ImageView iconView, EditText secondInputField,
      TextView secondLabelView, ImageView secondIconView) {
    this.root = root;
    this.contentBinding = contentBinding;
    this.inputField = inputField;
    this.labelView = labelView;
    this.iconView = iconView;
    this.secondInputField = secondInputField;
    this.secondLabelView = secondLabelView;
    this.secondIconView = secondIconView;
  }

  /** Binds a master key form with two rows (create or change the key). */
  public static FieldViewHolder bind(View root) {
    // The first row uses the key_* ids and the second row the second_key_* ids, each passed in
    // input, label, icon order.
    return new FieldViewHolder((ConstraintLayout) root, ToolbarBinding.bind(root.findViewById(R.id.include)),
        root.findViewById(R.id.key_input), root.findViewById(R.id.key_label), root.findViewById(R.id.key_toggle),
        root.findViewById(R.id.second_key_input), root.findViewById(R.id.second_key_label),
        root.findViewById(R.id.second_key_toggle));
  }
}
