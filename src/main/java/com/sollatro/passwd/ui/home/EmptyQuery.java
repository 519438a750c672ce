/*
 * Supplies DashboardViewModel's filter holder, a MutableLiveData with no value, so the filter
 * reads as null and FilterObserver stays idle until the first set.
 */
package com.sollatro.passwd.ui.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyQuery extends Lambda implements Function0 {
    public static final EmptyQuery INSTANCE = new EmptyQuery();

    public EmptyQuery() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
