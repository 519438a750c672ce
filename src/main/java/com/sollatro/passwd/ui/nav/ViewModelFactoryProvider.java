/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup: it reads the owner through the lazy
 * ownerProducer and falls back to the fragment's default factory.
 */
package com.sollatro.passwd.ui.nav;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Source of the fallback factory.
     */
    public final Fragment fragment;
    /**
     * Yields the ViewModelStoreOwner; BottomNavDrawerFragment shares the same lazy with its store
     * and extras providers.
     */
    public final Lazy ownerProducer;

    /**
     * Uses the owner's own default factory when the owner is a HasDefaultViewModelProviderFactory and returns one. Otherwise it
     * uses the fragment's.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if neither the owner nor the fragment gives a factory, so invoke never returns
        // null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
