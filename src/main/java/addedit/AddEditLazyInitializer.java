/*
 * Produces, by kind, the values the add/edit activity reads lazily. Three come from the launching
 * intent with their defaults. The fourth is the dashboard view model, taken from a
 * ViewModelProvider on the activity, so it lives in that activity's store.
 */
package addedit;

import androidx.lifecycle.ViewModelProvider;

import com.sollatro.passwd.ui.detail.AddEditPasswordActivity;
import com.sollatro.passwd.ui.home.DashboardViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The add/edit screen's lazy values: the account id (kind 0, extra "accountId", -1 for a new
 * account), the preselected category (kind 1, extra "categoryIndex"), the dashboard view model
 * (kind 2) and a password to start a new account with (kind 3, extra "password").
 */
public final class AddEditLazyInitializer implements Function0<Object> {
    public final AddEditPasswordActivity activity;
    public final int kind;

    public AddEditLazyInitializer(AddEditPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A missing extra gives -1, which the delete button treats as an account never
                // saved.
                return activity.getIntent().getLongExtra("accountId", -1L);
            case 1:
                return activity.getIntent().getIntExtra("categoryIndex", 0);
            case 2:
                return new ViewModelProvider(activity).get(DashboardViewModel.class);
            default:
                // There is no default here: without the extra this is null, and AccountObserver
                // then keeps the account's own password.
                return activity.getIntent().getStringExtra("password");
        }
    }
}
