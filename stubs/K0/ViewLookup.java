package K0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for the view lookup that EditCardActivity calls under this name: hands on to
 * androidx.viewbinding's ViewBindings.findChildViewById.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
