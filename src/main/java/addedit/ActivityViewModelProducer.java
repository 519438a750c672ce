/*
 * Returns one of the activity's three view-model sources by kind, read from the activity on each
 * invoke. A ViewModelLazy given kinds 0, 1 and 2 therefore gets its factory, store and extras only
 * when the view model is first asked for.
 */
package addedit;

import com.sollatro.passwd.ui.detail.AddEditPasswordActivity;

import kotlin.jvm.functions.Function0;

/**
 * The activity's view-model factory (kind 0), store (kind 1) and creation extras (kind 2), for its
 * ViewModelLazy.
 */
public final class ActivityViewModelProducer implements Function0<Object> {
    public final AddEditPasswordActivity activity;
    public final int kind;

    public ActivityViewModelProducer(AddEditPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 falls to the creation extras.
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
