/*
 * Rebuilds the category dropdown from the tags stored on accounts. Each string is a
 * comma-separated list, and every trimmed, non-empty name not yet in categories is appended with
 * the last category's icon. The list is changed in place. A new adapter over it is then set on the
 * dropdown and stored on the activity, where AccountObserver reads it.
 */
package addedit;

import androidx.lifecycle.Observer;

import com.sollatro.passwd.ui.detail.AddEditPasswordActivity;

import dropdown.CategoryDropdownAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import models.CategoryItem;

/**
 * Adds the saved accounts' other tags to the category dropdown, after the seven fixed categories,
 * with the "others" icon. Built on the activity and the category list it is the merge; built on
 * another TagsCallback it is the observer of DashboardViewModel.tags that runs it.
 */
public final class TagsCallback implements Function1<List<String>, Unit>, Observer<List<String>> {
    public final AddEditPasswordActivity activity;
    public final ArrayList<CategoryItem> categories;
    public final TagsCallback merge;

    public TagsCallback(AddEditPasswordActivity activity, ArrayList<CategoryItem> categories) {
        this.activity = activity;
        this.categories = categories;
        this.merge = null;
    }

    public TagsCallback(TagsCallback merge, AddEditPasswordActivity activity) {
        this.activity = activity;
        this.categories = merge.categories;
        this.merge = merge;
    }

    @Override
    public final void onChanged(List<String> tags) {
        merge.invoke(tags);
    }

    @Override
    public final Unit invoke(List<String> tags) {
        // Read once, before any append. On a first run it is the last fixed category's icon; on
        // later runs it is an appended tag's icon, which is the same.
        int othersIcon = categories.get(categories.size() - 1).getIconRes();
        for (String tagList : tags) {
            for (String tag : tagList.split(",")) {
                String name = tag.trim();
                // An empty name counts as known, so it is never added. For example, "a, ,b" yields
                // "a", "", "b" and adds only a and b. For "a,a" the second check sees the first a,
                // so a is added once.
                boolean known = name.isEmpty();
                for (CategoryItem item : categories) {
                    known |= item.getName().equals(name);
                }
                if (!known) {
                    categories.add(new CategoryItem(name, othersIcon));
                }
            }
        }
        activity.adapter = new CategoryDropdownAdapter(activity, categories);
        activity.getBinding().categoryDropdown.setAdapter(activity.adapter);
        return Unit.INSTANCE;
    }
}
