/*
 * Base type for the settings screen binding. It exposes the included toolbar as a ToolbarBinding,
 * declares no variables and observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ToolbarBinding toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsFragmentBinding(Object bindingComponent, View root, ToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }
}
