/*
 * A dialog button handler that dismisses the dialog it belongs to, whichever button it is attached
 * to.
 */
package app.dismiss;

import android.content.DialogInterface;

/**
 * The cancel button of the detail screen's confirmations (kinds 1 and 2): it only closes the dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
