/*
 * Runs a navigation drawer inside a bottom sheet. The sheet's BottomSheetBehavior, its background
 * and its view model are created lazily, because the behavior and the background need the binding
 * set in onCreateView. onViewCreated fills one SheetSlideCallback with listeners for the scrim,
 * the list and the back handler, and registers it with the behavior. It then hides the sheet and
 * fills the list from BottomNavViewModel. Menu and folder picks come back through NavListener and
 * are passed to each object in listeners; a menu pick also updates the selection and hides the
 * sheet.
 */
package com.sollatro.passwd.ui.nav;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NavDrawerBinding;

import passwd.ui.click.ClickActionListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.sollatro.passwd.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.sheet.BaseHiltFragment;
import app.sheet.FadeOnSlideCallback;
import app.sheet.InsetTopTagListener;
import app.sheet.ScrollToTopOnHideCallback;
import app.sheet.SheetSlideCallback;
import app.sheet.StateChangeCallback;
import app.sheet.ViewVisibilityCallback;

public final class BottomNavDrawerFragment extends BaseHiltFragment implements NavDrawerAdapter.NavListener {
    public static final int DEFAULT_INDEX;
    /**
     * Set in onCreateView; the lazies below throw if they are read before that.
     */
    public NavDrawerBinding binding;
    /**
     * Cached after the first read, which must come after onCreateView.
     */
    public final Lazy behaviorLazy;
    /**
     * Scoped to this fragment. FragmentProvider gives the fragment itself as owner, and the store,
     * factory and extras providers all read that same owner through ownerProducer.
     */
    public final ViewModelLazy navViewModelLazy;
    /**
     * Holds slideListeners and stateListeners, which onViewCreated fills; it is the single
     * callback added to the behavior.
     */
    public final SheetSlideCallback callbacks;
    /**
     * Outside NavListeners that get each menu and folder pick, in the order they were added.
     */
    public final ArrayList listeners;
    public final Lazy backgroundDrawableLazy;
    public final OnBackPressedCallback backPressedCallback;

    static {
        DEFAULT_INDEX = 0;
    }

    public BottomNavDrawerFragment() {
        BehaviorProvider behaviorProvider = new BehaviorProvider();
        this.behaviorLazy = LazyKt.lazy(behaviorProvider);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerProducer = LazyKt.lazy(new OwnerStoreProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BottomNavViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerProducer);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(ownerProducer);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, ownerProducer);
        this.navViewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.callbacks = new SheetSlideCallback();
        this.listeners = new ArrayList();
        final class BackgroundDrawableProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Builds the sheet background from the container's theme: the bottomSheetStyle
                // shape, a fill color read from colorSurface, plane_16 elevation and an elevation
                // overlay.
                BottomNavDrawerFragment navDrawerFragment = BottomNavDrawerFragment.this;
                NavDrawerBinding binding = navDrawerFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = binding.container.getContext();
                MaterialShapeDrawable contextThemeWrapper = new MaterialShapeDrawable(context, null, R.attr.bottomSheetStyle, 0);
                Intrinsics.checkNotNullExpressionValue(context, "foregroundContext");
                int i = R.attr.colorSurface;
                // Only one attribute is requested, so its color sits at index 0. The TypedArray is
                // recycled right after reading, as the platform API requires.
                TypedArray context2 = context.obtainStyledAttributes(new int[]{i});
                Intrinsics.checkNotNullExpressionValue(context2, "obtainStyledAttributes(\n\u2026rrayOf(themeAttrId)\n    )");
                // -65281 is used when the theme has no colorSurface.
                int color = context2.getColor(0, -65281);
                context2.recycle();
                contextThemeWrapper.setFillColor(ColorStateList.valueOf(color));
                contextThemeWrapper.setElevation(navDrawerFragment.getResources().getDimension(R.dimen.plane_16));
                contextThemeWrapper.setShadowCompatibilityMode(1);
                contextThemeWrapper.initializeElevationOverlay(navDrawerFragment.requireContext());
                return contextThemeWrapper;
            }

            BackgroundDrawableProvider() {
                super(0);
            }
        }
        this.backgroundDrawableLazy = LazyKt.lazy(new BackgroundDrawableProvider());
        // Starts disabled. The state listener added in onViewCreated enables it while the sheet is
        // not hidden, so back closes the sheet, and otherwise back falls through to other
        // handlers.
        this.backPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public final void handleOnBackPressed() {
                BottomNavDrawerFragment.this.hideSheet();
            }
        };
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int defaultComponentList = NavDrawerBinding.DEFAULT_VALUE;
        // attachToRoot is false; the fragment manager attaches the returned root.
        NavDrawerBinding inflate = (NavDrawerBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bottom_nav_drawer, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        InsetTopTagListener insetListener = new InsetTopTagListener();
        inflate.container.setOnApplyWindowInsetsListener(insetListener);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        NavDrawerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialShapeDrawable backgroundDrawable = (MaterialShapeDrawable) this.backgroundDrawableLazy.getValue();
        binding.container.setBackground(backgroundDrawable);
        ClickActionListener clickListener = new ClickActionListener(9, this);
        View view2 = binding.scrim;
        view2.setOnClickListener(clickListener);
        // These listeners go into the lists held by callbacks before that callback is added to the
        // behavior further down.
        FadeOnSlideCallback fadeOnSlideCallback = new FadeOnSlideCallback(view2);
        this.callbacks.slideListeners.add(fadeOnSlideCallback);
        ViewVisibilityCallback viewVisibilityCallback = new ViewVisibilityCallback(view2);
        this.callbacks.stateListeners.add(viewVisibilityCallback);
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "navRecyclerView");
        this.callbacks.stateListeners.add(new ScrollToTopOnHideCallback(recyclerView));
        this.callbacks.stateListeners.add(new NoOpDrawerCallback());
        this.callbacks.stateListeners.add(new StateChangeCallback() {
            @Override
            public final void onStateChanged(View view, int state) {
                // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the back handler is on only
                // while the sheet shows.
                BottomNavDrawerFragment.this.backPressedCallback.setEnabled(state != 5);
            }
        });
        BottomSheetBehavior bottomSheetBehavior = getBehavior();
        SheetSlideCallback listener = this.callbacks;
        bottomSheetBehavior.addBottomSheetCallback(listener);
        // The sheet starts hidden (state 5, STATE_HIDDEN).
        getBehavior().setState(5);
        // This fragment is the adapter's NavListener, so row picks come back to onItemSelected and
        // onFolderSelected.
        final NavDrawerAdapter navAdapter = new NavDrawerAdapter(this);
        recyclerView.setAdapter(navAdapter);
        // Each new navigation list goes to the adapter, and then the view model is asked to select
        // id 0, which is the Home entry in NavMenuItems.
        ViewModelLazy navLazyViewModel = navViewModelLazy;
        ((BottomNavViewModel) navLazyViewModel.getValue()).navigationList.observe(getViewLifecycleOwner(), new FolderListObserver<>(navAdapter));
        ((BottomNavViewModel) navLazyViewModel.getValue()).selectItem(0);
    }

    @Override
    public final void onItemSelected(NavItem.NavMenuItem navMenuItem) {
        Intrinsics.checkNotNullParameter(navMenuItem, "item");
        int itemId = navMenuItem.id;
        ((BottomNavViewModel) this.navViewModelLazy.getValue()).selectItem(itemId);
        hideSheet();
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((NavDrawerAdapter.NavListener) it.next()).onItemSelected(navMenuItem);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivity activity = requireActivity();
        OnBackPressedCallback onBackPressedCallback = this.backPressedCallback;
        activity.getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    public final void hideSheet() {
        // 5 is BottomSheetBehavior.STATE_HIDDEN.
        getBehavior().setState(5);
    }

    /**
     * Throws on the first call if onCreateView has not set the binding; later calls return the
     * cached behavior.
     */
    public final BottomSheetBehavior<FrameLayout> getBehavior() {
        Object behavior = behaviorLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(behavior, "<get-behavior>(...)");
        return (BottomSheetBehavior) behavior;
    }

    @Override
    public final void onFolderSelected(NavItem.NavEmailFolder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((NavDrawerAdapter.NavListener) it.next()).onFolderSelected(folder);
        }
    }

    public final class BehaviorProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            NavDrawerBinding binding = BottomNavDrawerFragment.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Returns the behavior set on the container's layout params; BottomSheetBehavior.from
            // throws if the container has none.
            return BottomSheetBehavior.from(binding.container);
        }

        public BehaviorProvider() {
            super(0);
        }
    }
}
