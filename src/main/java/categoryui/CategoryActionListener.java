/*
 * Drives the category search field from its icons, and records in the fragment whether search mode
 * is on.
 */
package categoryui;

import android.view.View;

import com.sollatro.passwd.ui.home.CategoryFragment;

/**
 * The search bar's icons: kinds 0 (search icon) and 1 (search button) put the cursor in the search
 * field, kind 2 (close icon) clears it, which shows every card again.
 */
public final class CategoryActionListener implements View.OnClickListener {
    public final CategoryFragment fragment;
    public final int kind;

    public CategoryActionListener(CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.searchMode = kind != 2;
        if (kind == 2) {
            // Emptying the text fires SearchTextWatcher with a blank query, which matches every
            // card; searchMode is false for this kind only.
            fragment.binding.searchView.setText("");
        } else {
            fragment.binding.searchView.requestFocus();
        }
    }
}
