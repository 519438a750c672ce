/*
 * Supplies DashboardViewModel's query holder already holding an empty string, so the query is not
 * null before an edit and QueryObserver fires on activation.
 */
package com.sollatro.passwd.ui.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitialQuery extends Lambda implements Function0 {
    public static final InitialQuery INSTANCE = new InitialQuery();

    public InitialQuery() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>("");
    }
}
