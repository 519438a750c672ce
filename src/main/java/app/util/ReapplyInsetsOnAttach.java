/*
 * One-shot listener that requests an insets pass once the view is attached, removing itself first
 * so that later attachments do not repeat it.
 */
package app.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReapplyInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
