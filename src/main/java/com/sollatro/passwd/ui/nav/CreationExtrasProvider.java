/*
 * Supplies the CreationExtras for a ViewModel lookup, taken from the owner read through the lazy
 * ownerProducer, or CreationExtras.Empty when the owner gives none.
 */
package com.sollatro.passwd.ui.nav;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerProducer;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.getValue();
        // Extras are used only when the owner is a HasDefaultViewModelProviderFactory and returns non-null extras.
        HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : null;
        // Never returns null: an owner without extras gets the shared empty instance.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }
}
