/*
 * Binds a layout whose root is a RecyclerView, and on its first flagged pass installs a window
 * insets listener on it. That listener is built from the view's starting padding, a fresh
 * InitialMargin and the height from the layout params. Insets are requested at once if the view is
 * attached; otherwise a ReapplyInsetsOnAttach listener is added.
 * recyclerViewInsetsAppliedRetrieved records that this setup ran, so later passes skip it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sollatro.passwd.R;

import app.util.PaddingInsetsFunction;
import app.util.PaddingInsetsListener;
import app.util.Padding;
import app.util.ReapplyInsetsOnAttach;
import app.util.InitialMargin;

public final class RecyclerBindingImpl extends RecyclerBinding {

  public long dirtyFlags = -1L;


  public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The root itself is the RecyclerView, in slot 0 of a one-slot mapping.
    super(bindingComponent, root, ((RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]));
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    final long pendingDirtyFlags;
    synchronized (this) {
      pendingDirtyFlags = dirtyFlags;
      dirtyFlags = noFlags;
    }

      if ((pendingDirtyFlags & 1) != noFlags) {
        RecyclerView view = this.recyclerView;
        // Once this is true the pass installs nothing, so invalidateAll does not add a second
        // insets listener.
        boolean insetsApplied = recyclerViewInsetsAppliedRetrieved;

        if (!insetsApplied || !insetsApplied) {
          PaddingInsetsFunction f = new PaddingInsetsFunction();
          // Padding is captured before any insets are applied, so the listener starts from the
          // view's own values.
          Padding initialPadding = new Padding(view.getPaddingLeft(),
              view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
          ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

          if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
          }
          // Layout params that are null or not MarginLayoutParams are rejected with
          // IllegalArgumentException during the binding pass.
          if (layoutParams == null) {
            throw new IllegalArgumentException("Invalid view layout params");
          }
          InitialMargin state = new InitialMargin();
          int height = view.getLayoutParams().height;
          view.setOnApplyWindowInsetsListener(
              new PaddingInsetsListener(f, initialPadding, state, height));
          // Insets are requested at once only when the view is attached; otherwise the request is
          // left to the attach listener.
          if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
          } else {
            view.addOnAttachStateChangeListener(new ReapplyInsetsOnAttach());
          }
        }
      }
      if ((pendingDirtyFlags & 1) != noFlags) {
        /* Remember that the insets listener has been set up. */
        recyclerViewInsetsAppliedRetrieved = true;
      }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != noFlags) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }

  /**
   * Starts false; it is set after the first flagged pass and never reset in this class.
   */
  public boolean recyclerViewInsetsAppliedRetrieved;
}
