package app.util;

import android.view.View;

import runtime.NullChecks;

public final class ReapplyInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        NullChecks.checkParameterNotNull(v, "v");
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        NullChecks.checkParameterNotNull(v, "v");
    }
}
