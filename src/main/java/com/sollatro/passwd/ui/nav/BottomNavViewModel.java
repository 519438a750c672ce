/*
 * Builds the drawer list from two sources: the selected menu id and the tag strings that the
 * account DAO reports. Both are added to one MediatorLiveData, and a change in either rebuilds the
 * whole list in update, so the list never needs partial edits. selectItem is the only way the
 * selection changes.
 */
package com.sollatro.passwd.ui.nav;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.sollatro.passwd.AppDatabase;

import com.sollatro.passwd.ui.home.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's entries: the fixed menu with the selected one checked, a divider, then one folder
 * per tag of the saved accounts (each comma-separated tag once).
 */
public final class BottomNavViewModel extends AndroidViewModel {
    private final MutableLiveData<Integer> selectedId = new MutableLiveData<>(0);
    private final LiveData<List<String>> tags;
    public final MediatorLiveData<List<NavItem>> navigationList = new MediatorLiveData<>();

    public BottomNavViewModel(Application application, AppDatabase appDb) {
        super(application);
        this.tags = appDb.accountDao().getTags();
        // A MediatorLiveData forwards only while it has an active observer, so update runs on
        // selection or tag changes only while navigationList is observed.
        navigationList.addSource(selectedId, id -> update());
        navigationList.addSource(tags, tagTexts -> update());
    }

    public final void selectItem(int id) {
        selectedId.setValue(id);
    }

    private void update() {
        List<NavItem> items = new ArrayList<>();
        for (Object item : NavMenuItems.MENU_ITEMS) {
            NavItem.NavMenuItem menuItem = (NavItem.NavMenuItem) item;
            // Each menu item is copied with a fresh checked flag, and the entries of MENU_ITEMS
            // are never changed. With selectedId 1, only the copy whose id is 1 is checked.
            items.add(new NavItem.NavMenuItem(menuItem.id, menuItem.icon, menuItem.titleRes, menuItem.id == selectedId.getValue()));
        }
        items.add(new NavItem.NavDivider());
        // Folders follow the divider in the order that splitTags returns them.
        for (String folder : DashboardViewModel.splitTags(tags.getValue())) {
            items.add(new NavItem.NavEmailFolder(folder));
        }
        navigationList.setValue(items);
    }
}
