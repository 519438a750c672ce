/*
 * Binds the illustrator layout, which has no binding expressions. The constructor maps the root
 * and one image view, registers itself on the root and requests a first pass, and executeBindings
 * only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sollatro.passwd.R;

public final class IllustratorBindingImpl extends IllustratorBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slot 1 holds the image view and slot 0 the root container, hence the slot count of 2 below.
    viewIdMap.put(R.id.illustrator, 1);
  }

  public IllustratorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private IllustratorBindingImpl(final DataBindingComponent _bindingComponent, View root,
      Object[] objs) {
    super(_bindingComponent, root);
    final AppCompatImageView illustrator = ((AppCompatImageView) objs[1]);
    ((ConstraintLayout) objs[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    // Id 4 returns true and any other id returns false; no field of the binding changes in either
    // case.
    if (4 == variableId) {
      String text = (String) variable;
      variableSet = true;
    } else {
      variableSet = false;
    }
      return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }
}
