/*
 * Handles two buttons on the detail screen, chosen by kind. Kind 0 fills the password field with a
 * newly generated password. Any other kind opens a delete confirmation dialog. That dialog's
 * positive button hands off to DialogClickListener kind 1, and its negative button to a
 * DismissListener.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.binding.AbstractEntryEditBinding;
import app.dismiss.DismissListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.PasswordGenerator;

import com.sollatro.passwd.R;
import com.sollatro.passwd.ui.detail.DetailActivity;

public final class DetailButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailActivity activity;

    public DetailButtonClickListener(DetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects generation, so any other value, not just 1, shows the dialog.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AbstractEntryEditBinding binding = activity.getBinding();
                // Asks for a length of 10 with all four generator flags on; the result overwrites
                // whatever the field held.
                PasswordGenerator generator = new PasswordGenerator(10, true, true, true, true);
                String generatedPassword = generator.generate();
                binding.passwordInput.setText(generatedPassword);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String title = activity.getString(R.string.delete_account_title);
                builder.setTitle(title);
                builder.setMessage(activity.getString(R.string.delete_account_msg));
                // DialogClickListener kind 1 dismisses the dialog and deletes only when the
                // activity's account id is positive; once the delete succeeds it goes back through
                // BackPressedAction.
                builder.setPositiveButton(activity.getString(R.string.delete), new DialogClickListener(activity, 1));
                builder.setNegativeButton(activity.getString(R.string.cancel), new DismissListener(2));
                builder.create().show();
                return;
            }
        }
    }
}
