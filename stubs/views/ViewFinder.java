package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for the view lookup that AddCardActivity and CardDetailActivity call under this name:
 * hands on to androidx.viewbinding's ViewBindings.findChildViewById.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
