/*
 * Waits until the activity has a context and then asks it for its generated component, setting the
 * activity's injected flag first so that a second context callback finds it set and builds nothing
 * more.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sollatro.passwd.ui.detail.AddEditPasswordActivity;

/**
 * Hilt's inject-on-context step for AddEditPasswordActivity (kind 3): once, it builds the activity's
 * component; the activity has no injected fields of its own.
 */
public final class HiltContextListener implements OnContextAvailableListener {
    public final AddEditPasswordActivity activity;
    public final int kind;

    public HiltContextListener(AddEditPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
