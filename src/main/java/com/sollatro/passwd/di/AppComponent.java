/*
 * Wires the app's dependencies by hand and fills every component and builder role that Hilt's
 * managers ask for. The public constructor makes the root, whose database and preferences are
 * built lazily and then cached. Each builder method returns a child that shares those providers,
 * and the seed methods and build() hand that same child back. View models are listed under string
 * keys in viewModels(), which the two Hilt view-model methods turn into classes by reflection.
 * Screens receive their fields through the inject methods, and workerFactory() supplies
 * WorkManager.
 */
package com.sollatro.passwd.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.sollatro.passwd.AppDatabase;
import com.sollatro.passwd.di.module.AppModule_GetDbFactory;
import com.sollatro.passwd.di.module.AppModule_GetSharedPreFactory;
import com.sollatro.passwd.ui.detail.DetailViewModel_Factory;
import com.sollatro.passwd.ui.detail.DetailViewModel_HiltModules;
import com.sollatro.passwd.ui.home.DashboardViewModel_Factory;
import com.sollatro.passwd.ui.home.DashboardViewModel_HiltModules;
import com.sollatro.passwd.ui.nav.BottomNavViewModel_Factory;
import com.sollatro.passwd.ui.nav.BottomNavViewModel_HiltModules;

import app.ui.masterkey.LoginViewModel;
import com.sollatro.passwd.worker.AutoBackupWorker_AssistedFactory;
import com.sollatro.passwd.worker.AutoBackupWorker_Factory;
import com.sollatro.passwd.ui.generate.GeneratePasswordActivity;
import com.sollatro.passwd.ui.generate.GeneratePasswordActivity_GeneratedInjector;
import com.sollatro.passwd.MainActivity;
import com.sollatro.passwd.MainActivity_GeneratedInjector;
import com.sollatro.passwd.ui.auth.AuthenticationActivity;
import com.sollatro.passwd.ui.auth.AuthenticationActivity_GeneratedInjector;
import com.sollatro.passwd.ui.backup.BackupActivity;
import com.sollatro.passwd.ui.backup.BackupActivity_GeneratedInjector;
import com.sollatro.passwd.ui.backup.BackupActivity_SettingsFragment_GeneratedInjector;
import com.sollatro.passwd.ui.backup.BackupActivity_SettingsFragment_MembersInjector;
import com.sollatro.passwd.ui.detail.DetailActivity;
import com.sollatro.passwd.ui.detail.DetailActivity_GeneratedInjector;
import com.sollatro.passwd.ui.home.CategoryFragment;
import com.sollatro.passwd.ui.home.HomeFragment;
import com.sollatro.passwd.ui.home.HomeFragment_GeneratedInjector;
import com.sollatro.passwd.ui.nav.BottomNavDrawerFragment;
import com.sollatro.passwd.ui.nav.BottomNavDrawerFragment_GeneratedInjector;
import com.sollatro.passwd.ui.nav.DashboardActivity;
import com.sollatro.passwd.ui.nav.DashboardActivity_GeneratedInjector;
import com.sollatro.passwd.ui.settings.MySettingsFragment;
import com.sollatro.passwd.ui.settings.MySettingsFragment_GeneratedInjector;
import com.sollatro.passwd.ui.settings.MySettingsFragment_MembersInjector;

import categoryui.CategoryFragmentInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The app's component, written by hand where Hilt's compiler would generate it (no Dagger or Hilt
 * processor runs in this build). One class serves every level: the Application keeps the root, and
 * each builder that Hilt's managers ask for (activity-retained, activity, fragment, view, view model)
 * is a new child sharing the root's one database and one preferences file.
 *
 * A screen joins with one line in the implements list (its *_GeneratedInjector) and its inject
 * method, which fills the fields through its *_MembersInjector where it has one, e.g.
 * {@code MySettingsFragment_MembersInjector.create(appDatabase, sharedPreferences).injectMembers(f);}
 * A view model joins with one line in viewModels(); the auto-backup worker with one in workerFactory().
 */
public final class AppComponent implements GeneratedComponent,
        ActivityRetainedComponent, ActivityComponent, FragmentComponent, ViewComponent, ViewWithFragmentComponent, ViewModelComponent,
        ActivityRetainedComponentBuilder, ActivityComponentBuilder, FragmentComponentBuilder, ViewComponentBuilder,
        ViewWithFragmentComponentBuilder, ViewModelComponentBuilder,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratePasswordActivity_GeneratedInjector, AuthenticationActivity_GeneratedInjector, DetailActivity_GeneratedInjector,
        MainActivity_GeneratedInjector, DashboardActivity_GeneratedInjector, BottomNavDrawerFragment_GeneratedInjector,
        HomeFragment_GeneratedInjector, CategoryFragmentInjector,
        MySettingsFragment_GeneratedInjector, BackupActivity_GeneratedInjector, BackupActivity_SettingsFragment_GeneratedInjector {
    // These are kept as providers rather than values, so children can share them and the factories
    // that take providers receive them unchanged.
    private final Provider<Application> application;
    private final Provider<AppDatabase> appDatabase;
    private final Provider<SharedPreferences> sharedPreferences;
    // This initializer runs in every instance, root or child. The private constructor does not
    // copy the parent's lifecycle, so each component has its own.
    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public AppComponent(Application application) {
        // The Application itself is the Context given to both module factories.
        Provider<Context> context = () -> application;
        this.application = () -> application;
        // DoubleCheck caches the first get(): the database opens on the first request, and every
        // later get() returns that one instance, whether it comes from this component or any
        // child. The preferences below work the same way.
        this.appDatabase = DoubleCheck.provider(AppModule_GetDbFactory.create(context));
        this.sharedPreferences = DoubleCheck.provider(AppModule_GetSharedPreFactory.create(context));
    }

    // Children hold the parent's very providers, so a child made before anything was opened still
    // sees the single database the root opens later. These three fields are the only state passed
    // down.
    private AppComponent(AppComponent parent) {
        this.application = parent.application;
        this.appDatabase = parent.appDatabase;
        this.sharedPreferences = parent.sharedPreferences;
    }

    /** The view models by the keys of their *_HiltModules.KeyModule. */
    private Map<String, Provider<? extends ViewModel>> viewModels() {
        // A fresh map is built on each call. Each factory is given the shared providers rather
        // than their values. LoginViewModel is keyed by its class name and built by a lambda that,
        // on every get(), wraps the database's key data source in a new Repository and a new view
        // model.
        Map<String, Provider<? extends ViewModel>> viewModels = new HashMap<>();
        viewModels.put(DashboardViewModel_HiltModules.KeyModule.provide(), DashboardViewModel_Factory.create(application, appDatabase));
        viewModels.put(DetailViewModel_HiltModules.KeyModule.provide(), DetailViewModel_Factory.create(application, appDatabase, sharedPreferences));
        viewModels.put(LoginViewModel.class.getName(), () -> new LoginViewModel(new LoginViewModel.Repository(appDatabase.get().keyDataSource())));
        viewModels.put(BottomNavViewModel_HiltModules.KeyModule.provide(), BottomNavViewModel_Factory.create(application, appDatabase));
        return viewModels;
    }

    /** The app's one database, for the view models that plain fragments make (AddCardViewModel). */
    public AppDatabase appDatabase() {
        return appDatabase.get();
    }

    /** The workers by class name (the key of their *_HiltModule), for the Application's WorkManager. */
    public HiltWorkerFactory workerFactory() {
        // The key must equal AutoBackupWorker's fully qualified class name, because
        // HiltWorkerFactory looks workers up by the class name WorkManager hands it.
        Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workers = new HashMap<>();
        // The method reference adapts AutoBackupWorker_Factory to the assisted-factory interface.
        // A new adapter is made each time this provider is asked, always over the same database
        // and preferences providers.
        workers.put("com.sollatro.passwd.worker.AutoBackupWorker", () -> (AutoBackupWorker_AssistedFactory) AutoBackupWorker_Factory.create(appDatabase, sharedPreferences)::get);
        return new HiltWorkerFactory(workers);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Each string key becomes its class through viewModelClass, and provider::get narrows the
        // wildcard provider to Provider<ViewModel>. A key that names no class makes the whole map
        // fail with IllegalStateException.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        viewModels().forEach((key, provider) -> map.put(viewModelClass(key), provider::get));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Every view model listed in viewModels() comes from a plain provider, so no assisted
        // entries are given.
        return Collections.emptyMap();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Every class from viewModels() is entered with true, and the factory receives a new child
        // component. Because builder and component are one object here, that child serves first as
        // the ViewModelComponentBuilder and then as the component it builds.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        viewModels().keySet().forEach(key -> keys.put(viewModelClass(key), true));
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new AppComponent(this));
    }

    // Class.forName needs a full binary class name, so every key in viewModels() must be one. A
    // missing class is rethrown unchecked, with the original exception as its cause.
    private static Class<?> viewModelClass(String key) {
        try {
            return Class.forName(key);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** No @DisableFragmentGetContextFix binding, as in Hilt's default. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Each instance answers with its own lifecycle object, never its parent's.
        return retainedLifecycle;
    }

    // Every builder method makes a new child over the same providers. The child acts as the
    // builder and, after build(), as the component, so each level Hilt asks for is a distinct
    // object sharing the same singletons.
    @Override
    public AppComponent retainedComponentBuilder() {
        return new AppComponent(this);
    }

    @Override
    public AppComponent activityComponentBuilder() {
        return new AppComponent(this);
    }

    @Override
    public AppComponent fragmentComponentBuilder() {
        return new AppComponent(this);
    }

    @Override
    public AppComponent viewComponentBuilder() {
        return new AppComponent(this);
    }

    @Override
    public AppComponent viewWithFragmentComponentBuilder() {
        return new AppComponent(this);
    }

    // The seed methods record nothing, because no binding in this class depends on the holder,
    // activity, fragment, view, handle or lifecycle. Each returns the builder unchanged so the
    // calls can chain.
    @Override
    public AppComponent savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public AppComponent activity(Activity activity) {
        return this;
    }

    @Override
    public AppComponent fragment(Fragment fragment) {
        return this;
    }

    @Override
    public AppComponent view(View view) {
        return this;
    }

    @Override
    public AppComponent savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public AppComponent viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public void injectMySettingsFragment(MySettingsFragment mySettingsFragment) {
        // Builds a members injector over the shared providers on each call and fills the fragment
        // from it. The backup fragment's injector below takes the same two providers in the
        // opposite order.
        MySettingsFragment_MembersInjector.create(appDatabase, sharedPreferences).injectMembers(mySettingsFragment);
    }

    @Override
    public void injectBackupActivity_SettingsFragment(BackupActivity.SettingsFragment settingsFragment) {
        BackupActivity_SettingsFragment_MembersInjector.create(sharedPreferences, appDatabase).injectMembers(settingsFragment);
    }

    // The screens below have no injected fields of their own.
    @Override
    public void injectGeneratePasswordActivity(GeneratePasswordActivity activity) {
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity activity) {
    }

    @Override
    public void injectDetailActivity(DetailActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectDashboardActivity(DashboardActivity activity) {
    }

    @Override
    public void injectBackupActivity(BackupActivity activity) {
    }

    @Override
    public void injectBottomNavDrawerFragment(BottomNavDrawerFragment fragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
    }

    @Override
    public void injectCategoryFragment(CategoryFragment fragment) {
    }

    @Override
    public AppComponent build() {
        // Returns the child that the builder method made, so its seeds and its later use as a
        // component all refer to one object.
        return this;
    }
}
