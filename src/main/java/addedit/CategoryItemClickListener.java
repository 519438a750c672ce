/*
 * Handles a pick in the category dropdown: the chosen item's name becomes the account's tag and
 * its icon is shown beside the field.
 */
package addedit;

import android.view.View;
import android.widget.AdapterView;

import com.sollatro.passwd.ui.detail.AddEditPasswordActivity;
import com.sollatro.passwd.ui.detail.DetailViewModel;

import model.Account;
import models.CategoryItem;

/**
 * A category chosen in the dropdown becomes the account's tag and shows its icon.
 */
public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final AddEditPasswordActivity activity;

    public CategoryItemClickListener(AddEditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CategoryItem item = (CategoryItem) parent.getItemAtPosition(position);
        Account account = ((DetailViewModel) activity.detailViewModel.getValue()).account.getValue();
        // With no account loaded, the icon still changes but no tag is stored, so the icon can
        // show a category the account does not hold.
        if (account != null) {
            account.tags = item.getName();
        }
        activity.getBinding().categoryIcon.setImageResource(item.getIconRes());
    }
}
