package com.sollatro.passwd.ui.nav;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public OwnerStoreProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // Casts the fragment to ViewModelStoreOwner for the store, extras and factory providers. Any other type
        // fails here on the first read.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

}
