/*
 * Sets up the screen for adding or editing one stored account. After optionally blocking
 * screenshots, it inflates the binding and fills a category dropdown from seven fixed entries. It
 * then observes the shared tag list and the loaded account, and wires click listeners and text
 * watchers. Most work is deferred through lazies built in the constructor, so the account id and
 * both view models are only resolved inside onCreate, once the activity is attached. A positive
 * account id puts the header in edit mode; any other id leaves it in add mode with a clickable
 * start icon.
 */
package com.sollatro.passwd.ui.detail;

import addedit.AccountObserver;
import addedit.ActivityViewModelProducer;
import addedit.AddEditClickListener;
import addedit.AddEditLazyInitializer;
import addedit.AddEditTextWatcher;
import addedit.CategoryItemClickListener;
import addedit.TagsCallback;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.lifecycle.ViewModelProvider;

import bindings.ActivityAddEditPasswordBinding;

import kotlin.collections.CollectionsKt;

import com.sollatro.passwd.R;
import com.sollatro.passwd.ui.home.DashboardViewModel;

import util.EdgeToEdgeUtils;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dropdown.CategoryDropdownAdapter;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import listeners.HiltContextListener;

import models.CategoryItem;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModelLazy;

public final class AddEditPasswordActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int DEFAULT_INDEX = 0;
    public ActivityAddEditPasswordBinding binding;
    public CategoryDropdownAdapter adapter;
    /**
     * Resolved on the first getValue in onCreate; the selector number given to
     * AddEditLazyInitializer picks which value each lazy yields, so the four lazies differ only by
     * that number.
     */
    public final Lazy dashboardViewModel;
    /**
     * ViewModelLazy takes the class, then the store, factory and extras producers; here the
     * selectors are 1, 0 and 2 in that order, so swapping them changes which producer fills which
     * role.
     */
    public final ViewModelLazy detailViewModel;

    public final int passwordLength;
    public final Lazy accountId;
    public final Lazy categoryIndex;
    public final Lazy passwordLazy;

    public final Object lock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
     * other threads; lock is the monitor for that check.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public AddEditPasswordActivity() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context, which is when Hilt injection runs.
        addOnContextAvailableListener(new HiltContextListener(this, 3));
        this.passwordLength = 12;
        this.dashboardViewModel = LazyKt.lazy(new AddEditLazyInitializer(this, 2));
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 0);
        this.detailViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailViewModel.class), new ActivityViewModelProducer(this, 1), factoryProducer, new ActivityViewModelProducer(this, 2));
        this.accountId = LazyKt.lazy(new AddEditLazyInitializer(this, 0));
        this.categoryIndex = LazyKt.lazy(new AddEditLazyInitializer(this, 1));
        this.passwordLazy = LazyKt.lazy(new AddEditLazyInitializer(this, 3));
    }

    public final ActivityAddEditPasswordBinding getBinding() {
        ActivityAddEditPasswordBinding activityAddEditPasswordBinding = this.binding;
        if (activityAddEditPasswordBinding != null) {
            return activityAddEditPasswordBinding;
        }
        // Reading binding before onCreate assigns it throws an uninitialized-property exception
        // instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    ActivityComponentManager activityComponentManager = new ActivityComponentManager(this);
                    this.componentManager = activityComponentManager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create injected view models such as
        // DetailViewModel for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before setContentView so the window is prepared to draw behind the system bars.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: keep the screen out of screenshots and recents
        if (!EdgeToEdgeUtils.isScreenshotAllowed(this)) {
            getWindow().setFlags(8192, 8192);
        }
        ActivityAddEditPasswordBinding activityAddEditPasswordBindingInflate = ActivityAddEditPasswordBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityAddEditPasswordBindingInflate, "inflate(layoutInflater)");
        // Must be assigned before any getBinding call below.
        this.binding = activityAddEditPasswordBindingInflate;
        setContentView(getBinding().getRoot());
        getBinding().setLifecycleOwner(this);

        // List order fixes the dropdown positions: personal is position 0 and others is position
        // 6, and each entry pairs a label with an icon resource.
        ArrayList categories = CollectionsKt.arrayListOf(new CategoryItem(getString(R.string.personal), 2131230873), new CategoryItem(getString(R.string.work), 2131231105), new CategoryItem(getString(R.string.finance), 2131230913), new CategoryItem(getString(R.string.shopping), 2131230897), new CategoryItem(getString(R.string.travel), 2131231068), new CategoryItem(getString(R.string.social), 2131231064), new CategoryItem(getString(R.string.others), 2131231007));
        // The inner callback holds the category list; the wrapper around it is the observer, tied
        // to this activity's lifecycle so it stops once the activity is destroyed.
        final TagsCallback tagsCallback = new TagsCallback(this, categories);

        ((DashboardViewModel) dashboardViewModel.getValue()).tags.observe(this, new TagsCallback(tagsCallback, this));

        for (CategoryItem instance : (ArrayList<CategoryItem>) categories) {
            adapter = new CategoryDropdownAdapter(this, categories);
            getBinding().categoryDropdown.setAdapter(adapter);
            getBinding().categoryDropdown.setOnItemClickListener(new CategoryItemClickListener(this));
            getBinding().categoryButton.setOnClickListener(new AddEditClickListener(this, 0));
            getBinding().categoryIcon.setOnClickListener(new AddEditClickListener(this, 1));
        }

        // The first getValue here computes the account id; any exception from loading or observing
        // is printed and setup continues, so the rest of the screen still gets its listeners.
        try {
            ((DetailViewModel) detailViewModel.getValue()).loadAccount(((Number) accountId.getValue()).longValue());
            ((DetailViewModel) detailViewModel.getValue()).account.observe(this, new AccountObserver(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        getBinding().optionsButton.setOnClickListener(new AddEditClickListener(this, 2));

        // Example: id 5 gives edit mode with no start icon, while id 0 or -1 gives add mode with a
        // start icon and its click listener.
        if (((Number) accountId.getValue()).longValue() > 0) {
            getBinding().headerLayout.setStartIconDrawable(null);
            getBinding().titleText.setText(getString(2132017275));
        } else {
            getBinding().headerLayout.setStartIconDrawable(2131230967);
            getBinding().titleText.setText(getString(2132017194));
            getBinding().headerLayout.setStartIconOnClickListener(new AddEditClickListener(this, 3));
        }
        // Selectors 0, 1 and 2 tie each watcher to the account name, user name and password fields
        // respectively.
        getBinding().accountNameInput.addTextChangedListener(new AddEditTextWatcher(this, 0));
        getBinding().userNameInput.addTextChangedListener(new AddEditTextWatcher(this, 1));

        getBinding().passwordInput.addTextChangedListener(new AddEditTextWatcher(this, 2));

        getBinding().deleteButton.setOnClickListener(new AddEditClickListener(this, 4));
    }
}
