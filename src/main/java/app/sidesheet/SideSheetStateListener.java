/*
 * Moves a SideSheetBehavior to a fixed target state when run as a ViewCommand, and returns true
 * whenever it does not throw. States 1 and 2 are refused with an exception. If the behavior's
 * reference still holds a view, the state is applied through an IndexedRunnable, which is posted
 * to that view or run at once. If no view is held, the state goes to s instead.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import app.accessibility.ViewCommand;
import app.runnables.IndexedRunnable;
import app.view.ViewAnimator;
import app.view.ViewSupport;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SideSheetStateListener implements ViewCommand {

    public final int state;
    public final SideSheetBehavior sheet;

    public SideSheetStateListener(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior behavior = this.sheet;
        // Dereferences the behavior, so a null sheet fails here with a NullPointerException before
        // any state check.
        behavior.getClass();
        int newState = this.state;

        // Only 1 and 2 are refused, and they are named DRAGGING and SETTLING in the message; every
        // other int continues.
        if (newState == 1 || newState == 2) {
            String str = newState == 1 ? "DRAGGING" : "SETTLING";
            throw new IllegalArgumentException(androidx.activity.f_2.h(new StringBuilder("STATE_"), str, " should not be set externally."));
        }

        Reference reference = behavior.o;
        if (reference != null && reference.get() != null) {
            View child = (View) behavior.o.get();
            IndexedRunnable settleRunnable = new IndexedRunnable(newState, 1, behavior);
            ViewParent parent = child.getParent();
            // Wait for the pending layout pass when the attached sheet is still being laid out
            boolean postLater = false;
            // Posting needs both a pending layout on the parent and an attached child; if either
            // is missing, the runnable runs synchronously on the caller's thread.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap<View, ViewAnimator> animators = ViewSupport.animators;
                postLater = ViewSupport.Attachment.isAttachedToWindow(child);
            }
            if (postLater) {
                child.post(settleRunnable);
            } else {
                settleRunnable.run();
            }
        } else {
            // Covers both a null reference and a cleared one, where the view has been collected.
            behavior.s(newState);
        }

        return true;
    }
}
