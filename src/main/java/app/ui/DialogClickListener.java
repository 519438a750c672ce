/*
 * Handles dialog button presses for two activities, chosen by kind. Kinds 0 and 1 expect a
 * DetailActivity owner: 0 shares the entry's fields as plain text, and 1 deletes the stored
 * account. Any other kind expects a NewLoginActivity, which it replaces with MasterKeyActivity. A
 * mismatched owner fails with a ClassCastException when the cast is made.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import com.sollatro.passwd.ui.auth.MasterKeyActivity;
import com.sollatro.passwd.ui.detail.DetailActivity;
import com.sollatro.passwd.ui.detail.DetailViewModel;
import com.sollatro.passwd.ui.splash.NewLoginActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity owner;

    public DialogClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
          switch (this.kind) {
            case 0: {
                DetailActivity detailActivity = (DetailActivity) this.owner;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // The dialog argument may be null, so it is dismissed only when present.
                if (dialog != null) {
                    dialog.dismiss();
                }
                CharSequence accName = detailActivity.getBinding().accountNameInput.getText();
                CharSequence userName = detailActivity.getBinding().usernameInput.getText();
                Editable inputText = detailActivity.getBinding().passwordInput.getText();
                String shareData = "";
                // The username is checked first, so with both fields empty the first branch still
                // runs. For example, account "Mail", empty username and password "abc" give
                // "Account Name: Mail\nPassword: abc".
                if (userName == null || userName.length() == 0) {
                    shareData = "Account Name: " + accName + "\nPassword: " + inputText;
                } else if (accName == null || accName.length() == 0) {
                    shareData = "UserName: " + userName + "\nPassword: " + inputText;
                } else {
                    shareData = "Account Name: " + accName + "\nUserName: " + userName + "\nPassword: " + inputText;
                }
                // The intent goes straight to startActivity without a chooser, and it carries the
                // password in its text extra.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareData);
                detailActivity.startActivity(shareIntent);
                return;
            }
            case 1: {
                DetailActivity detailActivity2 = (DetailActivity) this.owner;
                Intrinsics.checkNotNullParameter(detailActivity2, "this$0");
                if (dialog != null) {
                    dialog.dismiss();
                }
                long accountId = ((Number) detailActivity2.accountIdLazy.getValue()).longValue();
                // For ids of 0 or below, the dialog just closes: nothing is deleted and the screen
                // stays open.
                if (accountId > 0) {
                    DetailViewModel viewModel = (DetailViewModel) detailActivity2.viewModelLazy.getValue();
                    // After a successful delete, the activity goes back through onBackPressed.
                    BackPressedAction onSuccess = new BackPressedAction(detailActivity2);
                    viewModel.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountTask(viewModel, onSuccess, null));
                }
                return;
            }
            default: {
                NewLoginActivity newLoginActivity = (NewLoginActivity) this.owner;
                Intrinsics.checkNotNullParameter(newLoginActivity, "this$0");
                Intent intent = new Intent(newLoginActivity, MasterKeyActivity.class);
                intent.putExtra("flow", "askForMasterKey");
                newLoginActivity.startActivity(intent);
                // Finishing removes NewLoginActivity from the back stack, so backing out of
                // MasterKeyActivity does not return to it.
                newLoginActivity.finish();
                return;
            }
        }
    }
}
