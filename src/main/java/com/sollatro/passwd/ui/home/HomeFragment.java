/*
 * Shows the saved accounts in a RecyclerView and handles taps on them. Rows come from a
 * ListController built lazily with this fragment's account listener. The data come from the
 * activity-scoped DashboardViewModel: its results LiveData wraps a LiveData of account lists, and
 * it is flattened with switchMap and observed for the view's lifetime. Tapping an account opens
 * DetailActivity with its id, and the copy action puts its password on the clipboard. onCreateView
 * must run before onViewCreated, because it sets the binding that onViewCreated reads.
 */
package com.sollatro.passwd.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import kotlin.jvm.JvmClassMappingKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.ConcatAdapter;

import app.binding.RecyclerBinding;

import com.sollatro.passwd.R;
import com.sollatro.passwd.ui.detail.DetailActivity;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import model.Account;

import com.sollatro.passwd.ui.nav.CreationExtrasProvider;
import homebase.BaseHomeFragment;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import listener.ItemActionListener;

import app.listing.ContentConfig;
import app.listing.ListController;
import app.listing.NoDataConfig;

import app.ui.LiveDataObserver;

public final class HomeFragment extends BaseHomeFragment {
    public static final int DEFAULT_INDEX;
    public RecyclerBinding binding;
    /**
     * Resolved on first use from the activity's ViewModelStore, so this fragment shares one
     * DashboardViewModel with the activity.
     */
    public final kotlin.Lazy dashboardViewModelLazy;
    /**
     * Must stay lazy: AdapterProvider reads accountListener, which is assigned later in this
     * constructor.
     */
    public final kotlin.Lazy adapterLazy;
    public final ItemActionListener<Account> accountListener;
    /**
     * Receives each account list emitted by the flattened results.
     */
    public final LiveDataObserver lifecycleCallback;

    static {
        DEFAULT_INDEX = 0;
    }

    public HomeFragment() {
        DashboardViewModelProvider dashboardProvider = new DashboardViewModelProvider();
        this.dashboardViewModelLazy = LazyKt.lazy(dashboardProvider);
        AdapterProvider adapterProvider = new AdapterProvider();
        this.adapterLazy = LazyKt.lazy(adapterProvider);
        final class DefaultAccountListener implements ItemActionListener<Account> {
            @Override
            public final void onItemClick(View view, Account model) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(model, "model");
                try {
                    int i = DetailActivity.DEFAULT_INDEX;
                    Context context = HomeFragment.this.getContext();
                    Long accountId = model.id;
                    Context wrapper = (ViewComponentManager.FragmentContextWrapper) context;
                    try {
                        Intent putExtra = new Intent(wrapper, DetailActivity.class).putExtra("ARG_ACCOUNT_ID", accountId);
                        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, DetailAc\u2026RG_ACCOUNT_ID, accountId)");
                        if (wrapper != null) {
                            wrapper.startActivity(putExtra);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onCopyClicked(Account model) {
                Intrinsics.checkNotNullParameter(model, "model");
                final HomeFragment homeFragment = HomeFragment.this;
                Context context = homeFragment.requireContext();
                ClipboardManager systemService = ContextCompat.getSystemService(context, ClipboardManager.class);
                ClipData newPlainText = ClipData.newPlainText("Lockbox", model.password);
                if (systemService != null) {
                    systemService.setPrimaryClip(newPlainText);
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(homeFragment.getContext(), homeFragment.getString(R.string.copied_to_clipboard), 0).show();
            }
        }
        this.accountListener = new DefaultAccountListener();
        this.lifecycleCallback = new LiveDataObserver(1, this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own inflater instead of the passed one. attachToRoot is false
        // because the fragment manager attaches the returned root.
        LayoutInflater inflater = getLayoutInflater();
        int defaultComponentList = RecyclerBinding.noFlags;
        RecyclerBinding inflate = (RecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, container, false)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerBinding recyclerBinding = this.binding;
        // Throws if onCreateView has not run, since binding is set there.
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ConcatAdapter adapter = ((ListController) adapterLazy.getValue()).getConcatAdapter();
        recyclerBinding.recyclerView.setAdapter(adapter);
        // switchMap with the identity function follows whichever inner LiveData results holds and
        // drops the previous one, so only the latest query's lists reach lifecycleCallback.
        // Observing with the view lifecycle owner stops delivery when the view is destroyed.
        androidx.lifecycle.Transformations.switchMap(((DashboardViewModel) dashboardViewModelLazy.getValue()).results, inner -> inner).observe(getViewLifecycleOwner(), lifecycleCallback);
    }

    /**
     * Builds the ListController: rows use item_accounts with accountListener for clicks and
     * copies, and NoDataConfig keeps its defaults.
     */
    public final class AdapterProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            Integer layoutId = R.layout.item_accounts;
            HomeFragment homeFragment = HomeFragment.this;
            ItemActionListener<Account> listener = homeFragment.accountListener;
            ContentConfig contentConfig = new ContentConfig<>(layoutId, listener);
            NoDataConfig noDataConfig = new NoDataConfig<>();
            ListController.ListControllerBuilder listControllerBuilder = new ListController.ListControllerBuilder<>(homeFragment, contentConfig, noDataConfig);
            return new ListController<>(listControllerBuilder);
        }

        public AdapterProvider() {
            super(0);
        }
    }

    public final class DashboardViewModelProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Gets DashboardViewModel from the activity's store, using the activity's default
            // factory and the creation extras that CreationExtrasProvider reads from the activity.
            // Every lookup against that store and class therefore returns the same instance.
            FragmentActivity owner = HomeFragment.this.requireActivity();
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
            Function0 factoryProvider = new CreationExtrasProvider(LazyKt.lazyOf(owner));
            ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            ViewModelStore storeProducer = owner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(storeProducer, "viewModelStore");
            ViewModelProvider provider = new ViewModelProvider(storeProducer, factory, (CreationExtras) factoryProvider.invoke());
            return (DashboardViewModel) provider.get(JvmClassMappingKt.getJavaClass(viewModelClass));
        }

        public DashboardViewModelProvider() {
            super(0);
        }
    }
}
