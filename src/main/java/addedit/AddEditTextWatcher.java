/*
 * Keeps the view model's account in step with the form. After every edit, the field's whole text
 * is written into the matching account property, so a later save reads what was typed.
 */
package addedit;

import android.text.Editable;
import android.text.TextWatcher;

import com.sollatro.passwd.ui.detail.AddEditPasswordActivity;
import com.sollatro.passwd.ui.detail.DetailViewModel;

import model.Account;

/**
 * Copies the typed account name (kind 0), user name (kind 1) or password (kind 2) into the account.
 */
public final class AddEditTextWatcher implements TextWatcher {
    public final AddEditPasswordActivity activity;
    public final int kind;

    public AddEditTextWatcher(AddEditPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // The account LiveData may not have delivered a value yet, and edits made before then are
        // not kept anywhere.
        Account account = ((DetailViewModel) activity.detailViewModel.getValue()).account.getValue();
        if (account == null) {
            return;
        }
        switch (kind) {
            case 0:
                account.accountName = text.toString();
                break;
            case 1:
                account.username = text.toString();
                break;
            // Any kind but 0 and 1 writes the password.
            default:
                account.password = text.toString();
                break;
        }
    }
}
