/*
 * Finds the two children a toolbar layout must contain, a TextView with id activity_name and an
 * ImageView with id finish_activity, and wraps them without data binding.
 * SettingsFragmentBindingImpl builds its toolbar through bind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.sollatro.passwd.R;

public final class ToolbarBinding {
    public final View actName;
    public final Object toolbar2;

    // the root view and the type are accepted but not kept
    public ToolbarBinding(ViewGroup rootView, View actName, Object toolbar2, int type) {
        this.actName = actName;
        this.toolbar2 = toolbar2;
    }

    public static ToolbarBinding bind(View view) {
        // i holds the id being searched, so the exception names the first missing child:
        // activity_name if the text view is absent, otherwise finish_activity.
        int i = R.id.activity_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.activity_name);
        if (textView != null) {
            i = R.id.finish_activity;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.finish_activity);
            if (imageView != null) {
                // The passed view itself must be a Toolbar, or this cast throws ClassCastException
                // even though both children were found.
                return new ToolbarBinding((Toolbar) view, textView, imageView, 2);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
