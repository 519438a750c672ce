/*
 * Hosts the main screen: one fragment container whose content is swapped by a bottom navigation
 * bar, plus Hilt injection for the activity. The constructor registers a context-available
 * callback that gets the component from generatedComponent() and injects this activity.
 * generatedComponent() builds the ActivityComponentManager lazily under componentLock. onCreate
 * inflates the layout, checks that the bottom navigation and the fragment container exist, picks
 * the first fragment from the intent extra "key", and gives item selection to BottomNavListener.
 * showFragment clears the back stack and then replaces the shown fragment.
 */
package com.sollatro.passwd;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import navigation.BottomNavListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import util.EdgeToEdgeUtils;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollatro.passwd.cards.card.CardFragment;
import com.sollatro.passwd.ui.home.HomeFragment;

import androidx.appcompat.app.AppCompatActivity;

import bindings.ActivityBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int DEFAULT_STATE;
    public static final String KEY_PASSWORD_ID = "KEY_PASSWORD_ID";
    public ActivityBinding binding;
    /**
     * Written once under componentLock and read without the lock; volatile makes a fully built
     * manager visible to threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the context-available callback so injection runs at most once for this instance, even
     * if the callback fires again.
     */
    public boolean injected = false;

    static {
        DEFAULT_STATE = 0;
    }

    public MainActivity() {
        addOnContextAvailableListener(context -> { if (!injected) { injected = true; ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(this); } });
    }

    public final void showFragment(Fragment fragment) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so nothing older is left to
        // return to. The pop and the commit below are both queued and run in that order.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_fragment, fragment);
        // The replace is not added to the back stack, so Back does not return to the fragment it
        // replaced.
        transaction.commit();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's, so view models obtained through this activity can
        // receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        androidx.activity.EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE unless screenshots are allowed
        if (!EdgeToEdgeUtils.isScreenshotAllowed(this)) {
            getWindow().setFlags(8192, 8192);
        }
        View inflate = getLayoutInflater().inflate(2131558436, null, false);
        // i holds the id being checked, so the exception at the end names the missing view. If the
        // bottom navigation is absent it still holds that id; if only the container is absent it
        // holds R.id.main_fragment.
        int i = 2131361919;
        BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(inflate, 2131361919);
        if (bottomNav != null) {
            i = R.id.main_fragment;
            if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.main_fragment)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                this.binding = new ActivityBinding(constraintLayout, bottomNav, 5);
                setContentView(constraintLayout);
                ActivityBinding activityBinding = this.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BottomNavigationView navigationView = (BottomNavigationView) activityBinding.child;
                Intrinsics.checkNotNullExpressionValue(navigationView, "binding.bottomNav");
                // areEqual accepts a missing (null) extra, so only the exact value "cardEdit"
                // opens CardFragment. This branch also runs on recreation and replaces any
                // fragment the system restored.
                if (Intrinsics.areEqual(getIntent().getStringExtra("key"), "cardEdit")) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.main_fragment, new CardFragment());
                    transaction.commit();
                } else if (savedInstanceState == null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.main_fragment, new HomeFragment());
                    transaction.commit();
                }
                navigationView.setOnNavigationItemSelectedListener(new BottomNavListener(this));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
