/*
 * A sheet state listener that ignores every state change it receives.
 */
package com.sollatro.passwd.ui.nav;

import android.view.View;

import app.sheet.StateChangeCallback;

public final class NoOpDrawerCallback implements StateChangeCallback {
    @Override
    public final void onStateChanged(View view, int i) {
    }
}
