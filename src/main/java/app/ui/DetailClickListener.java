/*
 * Dispatches three detail-screen clicks by kind. Kind 0 goes back. Kind 1 opens a confirmation
 * dialog whose positive button runs DialogClickListener kind 0, which shares the entry's fields as
 * plain text. Any other kind starts InsertOrUpdateTask in the view model's coroutine scope, with
 * an OnDone callback bound to the activity. The listener keeps no state besides the kind and the
 * activity.
 */
package app.ui;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.app.AlertDialog;

import app.dismiss.DismissListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

import com.sollatro.passwd.R;
import com.sollatro.passwd.ui.detail.DetailActivity;
import com.sollatro.passwd.ui.detail.DetailViewModel;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String title = activity.getString(R.string.delete_account_title);
                builder.setTitle(title);
                builder.setMessage(activity.getString(R.string.are_you_sure));
                // Kind 0 in DialogClickListener dismisses the dialog, builds a text from the
                // account name, username and password fields, and sends it with ACTION_SEND.
                builder.setPositiveButton(activity.getString(R.string.yes), new DialogClickListener(activity, 0));
                // The 1 selects the DismissListener behavior for this dialog's cancel button,
                // separate from the 2 used by DetailButtonClickListener.
                builder.setNegativeButton(activity.getString(R.string.cancel), new DismissListener(1));
                builder.create().show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The view model comes from the activity's lazy holder, so repeated clicks reuse
                // the same instance.
                DetailViewModel viewModel = (DetailViewModel) activity.viewModelLazy.getValue();
                DetailActivity.OnDone onDone = new DetailActivity.OnDone(activity);
                viewModel.getClass();
                // The task runs in viewModelScope, so it is cancelled when the view model is
                // cleared rather than when the activity is recreated. The empty context keeps that
                // scope's dispatcher, and DEFAULT schedules the task right away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertOrUpdateTask(viewModel, onDone, null));
                return;
            }
        }
    }
}
