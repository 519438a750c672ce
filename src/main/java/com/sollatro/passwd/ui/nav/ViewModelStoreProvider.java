/*
 * Supplies the ViewModelStore of the owner read through the lazy ownerProducer; ViewModelLazy
 * keeps and looks up its ViewModel there.
 */
package com.sollatro.passwd.ui.nav;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerProducer;

    @Override
    public final Object invoke() {
        // Each call asks the owner for its store again, while the owner itself is resolved only
        // once by the lazy.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }

}
