/*
 * Handles the add/edit screen's clicks by kind. Each click reads the activity's detail view model
 * and builds a close callback that finishes the activity. The save and delete paths pass close to
 * the task they launch in the view model's scope, so the screen closes only after that task has
 * finished its database step.
 */
package addedit;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.DeleteAccountTask;
import app.ui.InsertOrUpdateTask;
import app.util.PasswordGenerator;

import com.sollatro.passwd.ui.detail.AddEditPasswordActivity;
import com.sollatro.passwd.ui.detail.DetailViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The add/edit screen's buttons: the category button (kind 0) and icon (kind 1) open the category
 * dropdown; options (kind 2) saves the account and closes; the header's start icon (kind 3, new
 * accounts) fills in a generated password of passwordLength characters; delete (kind 4) deletes a
 * stored account, or drops a new one, and closes.
 */
public final class AddEditClickListener implements View.OnClickListener {
    public final AddEditPasswordActivity activity;
    public final int kind;

    public AddEditClickListener(AddEditPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DetailViewModel viewModel = (DetailViewModel) activity.detailViewModel.getValue();
        Function0<Unit> close = () -> {
            activity.finish();
            return Unit.INSTANCE;
        };
        switch (kind) {
            case 0:
            case 1:
                activity.getBinding().categoryDropdown.showDropDown();
                return;
            case 2:
                // The task inserts or updates the account and then invokes close. Because it is
                // launched in the view model's scope, it is cancelled with the view model, not
                // with the view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertOrUpdateTask(viewModel, close, null));
                return;
            case 3:
                // Generates a password of the activity's passwordLength with all four boolean
                // options on, replacing whatever the field held.
                activity.getBinding().passwordInput.setText(new PasswordGenerator(activity.passwordLength, true, true, true, true).generate());
                return;
            default:
                // A new account has accountId -1, AddEditLazyInitializer's default, so only an id
                // above 0 reaches the database; any other id just closes the screen.
                if ((Long) activity.accountId.getValue() > 0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountTask(viewModel, close, null));
                } else {
                    close.invoke();
                }
        }
    }
}
