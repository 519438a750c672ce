package com.sollatro.passwd.ui.nav;

import androidx.lifecycle.g_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerProducer;

    @Override
    public final Object invoke() {
        k0_2 owner = (k0_2) this.ownerProducer.getValue();
        // Extras are used only when the owner is a g_2 and returns non-null extras.
        g_2 extrasOwner = owner instanceof g_2 ? (g_2) owner : null;
        CreationExtras extras = extrasOwner != null ? extrasOwner.m() : null;
        // Falls back to CreationExtras.Empty, so the view model lookup is never handed null
        // extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }
}
