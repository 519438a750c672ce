package com.sollatro.passwd.ui.nav;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.g_2;
import androidx.lifecycle.k0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final o_2 fragment;
    public final Lazy ownerProducer;

    /**
     * Uses the owner's own default factory when the owner is a g_2 and returns one. Otherwise it
     * uses the fragment's.
     */
    @Override
    public final Object invoke() {
        k0_2 owner = (k0_2) this.ownerProducer.getValue();
        g_2 factoryOwner = owner instanceof g_2 ? (g_2) owner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.l() : null;
        // In the drawer, the owner and the fragment are the same object, so both branches ask that
        // one fragment.
        if (factory == null) {
            factory = this.fragment.l();
        }
        // Throws NullPointerException if neither branch produced a factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(o_2 fragment, Lazy ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }
}
