/*
 * Wires the main screen together. onCreate binds the layout to DashboardViewModel, connects the
 * bottom app bar, the add button and the settings action, and registers this activity with the
 * drawer fragment. Drawer choices come back through NavListener: menu ids 0 to 2 either clear the
 * account filter or start another activity, and a folder writes its tag into that same filter
 * LiveData, which the view model holds.
 */
package com.sollatro.passwd.ui.nav;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.binding.HomeFragmentBinding;
import app.click.ActionClickListener;
import app.sheet.BaseHiltActivity;
import app.sheet.FabVisibilityCallback;

import com.sollatro.passwd.R;
import com.sollatro.passwd.cards.card.CardActivity;
import com.sollatro.passwd.ui.generate.GeneratePasswordActivity;
import com.sollatro.passwd.ui.home.DashboardViewModel;
import com.sollatro.passwd.ui.settings.SettingsActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import passwd.ui.click.ClickActionListener;

/**
 * The screen the app opens after unlock: the account list (HomeFragment) under the search field,
 * the bottom app bar whose navigation button opens and closes the drawer, and the add button.
 * In the drawer, Home shows every account, My cards and Generate password open their screens and a
 * folder shows the accounts of its tag. The bar's settings action opens the settings.
 */
public final class DashboardActivity extends BaseHiltActivity implements NavDrawerAdapter.NavListener {
    public HomeFragmentBinding binding;
    public DashboardViewModel viewModel;
    /**
     * Looked up lazily because the drawer fragment exists only after setContentView has inflated
     * the layout, so an earlier lookup would find nothing.
     */
    public final Lazy<BottomNavDrawerFragment> drawerFragment =
            LazyKt.lazy(() -> (BottomNavDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.bottom_nav_drawer));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // The lifecycle owner lets LiveData expressions in the layout update the views while the
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.bottomAppBar.setNavigationOnClickListener(new ClickActionListener(0, this));
        binding.fab.setOnClickListener(new ActionClickListener(7, this));
        // The bar's one action, the graph's global settings action, opens the settings.
        binding.bottomAppBar.setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        });
        // Both registrations need the fragment, so they follow setContentView. The activity
        // receives drawer picks, and the FAB callback is told of the drawer sheet's state changes.
        drawerFragment.getValue().listeners.add(this);
        drawerFragment.getValue().callbacks.stateListeners.add(new FabVisibilityCallback(binding.fab));
    }

    @SuppressWarnings("unchecked")
    private MutableLiveData<String> filter() {
        return (MutableLiveData<String>) viewModel.filterLazy.getValue();
    }

    @Override
    public void onItemSelected(NavItem.NavMenuItem menuItem) {
        // The ids match the fixed menu: 0 (Home) clears the filter so every account shows, 1 opens
        // the cards and 2 opens the generator. Any other id does nothing.
        if (menuItem.id == 0) {
            filter().setValue(null);
        } else if (menuItem.id == 1) {
            startActivity(new Intent(this, CardActivity.class));
        } else if (menuItem.id == 2) {
            startActivity(new Intent(this, GeneratePasswordActivity.class));
        }
    }

    @Override
    public void onFolderSelected(NavItem.NavEmailFolder folder) {
        filter().setValue(folder.category);
    }
}
