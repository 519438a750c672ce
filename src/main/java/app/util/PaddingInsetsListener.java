/*
 * Bridges a view's inset callback to a five-argument block. The initial padding, margin and flags
 * captured at construction are passed in on every dispatch, so the block always starts from the
 * same values.
 */
package app.util;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Function5 block;
    public final Padding initialPadding;
    public final InitialMargin initialMargin;
    public final int flags;

    public PaddingInsetsListener(PaddingInsetsFunction block, Padding initialPadding, InitialMargin initialMargin, int flags) {
        this.block = block;
        this.initialPadding = initialPadding;
        this.initialMargin = initialMargin;
        this.flags = flags;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Function5 block = this.block;
        Intrinsics.checkNotNullParameter(block, "$block");
        Padding padding = this.initialPadding;
        Intrinsics.checkNotNullParameter(padding, "$initialPadding");
        InitialMargin margin = this.initialMargin;
        Intrinsics.checkNotNullParameter(margin, "$initialMargin");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        block.invoke(view, insets, padding, margin, flags);
        // Returning the insets unchanged leaves them unconsumed, so they keep being dispatched to
        // child views.
        return insets;
    }
}
