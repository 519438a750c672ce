/*
 * Plain holder of a layout's root, one kept child view and a number telling the layouts apart; the
 * second constructor leaves child null.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views MainActivity keeps of its layout: the root and, as child, the bottom navigation. One
 * class serves the view bindings of several layouts; kind names the layout (5 is MainActivity's).
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final View child;
    /**
     * Callers must check kind before assuming which layout root and child came from.
     */
    public final int kind;

    public ActivityBinding(ConstraintLayout root, View child, int kind) {
        this.root = root;
        this.child = child;
        this.kind = kind;
    }

    /** The binding of an include with no child kept (kind 8: AddCardActivity's progress animation). */
    public ActivityBinding(int kind, ConstraintLayout root) {
        this(root, null, kind);
    }
}
