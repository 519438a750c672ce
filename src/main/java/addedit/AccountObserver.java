/*
 * Copies the loaded account into the add/edit form. A new account (id 0) first takes its tag from
 * the adapter entry at categoryIndex, which is 0 when the intent carried none. It also takes the
 * password the screen was opened with, when there is one. The name, user name, password and
 * category fields are then set, and the icon of the matching category is shown.
 */
package addedit;

import androidx.lifecycle.Observer;

import com.sollatro.passwd.ui.detail.AddEditPasswordActivity;

import model.Account;
import models.CategoryItem;

/**
 * Fills the add/edit form from the loaded account (kind 0). A new account starts in the category
 * at categoryIndex and with the password the screen was given, if any.
 */
public final class AccountObserver implements Observer<Account> {
    public final AddEditPasswordActivity activity;
    public final int kind;

    public AccountObserver(AddEditPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Account account) {
        if (account.id == 0) {
            account.tags = activity.adapter.getItem((Integer) activity.categoryIndex.getValue()).getName();
            String password = (String) activity.passwordLazy.getValue();
            account.password = password != null ? password : account.password;
        }
        activity.getBinding().accountNameInput.setText(account.accountName);
        activity.getBinding().userNameInput.setText(account.username);
        activity.getBinding().passwordInput.setText(account.password);
        // Passing false sets the text without filtering, so loading the account does not pop the
        // dropdown open.
        activity.getBinding().categoryDropdown.setText(account.tags, false);
        // The loop does not stop at the first match, so with two entries of the same name the
        // later icon wins. A tag that matches none leaves the icon as it was.
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            CategoryItem item = activity.adapter.getItem(i);
            if (item.getName().equals(account.tags)) {
                activity.getBinding().categoryIcon.setImageResource(item.getIconRes());
            }
        }
    }
}
