package app.util;

import android.view.View;
import android.view.WindowInsets;

import androidx.activity.o_2;

import kotlin.jvm.functions.Function5;
import runtime.NullChecks;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Function5 block;
    public final Padding initialPadding;
    public final o_2 initialMargin;
    public final int flags;

    public PaddingInsetsListener(PaddingInsetsFunction block, Padding initialPadding, o_2 initialMargin, int flags) {
        this.block = block;
        this.initialPadding = initialPadding;
        this.initialMargin = initialMargin;
        this.flags = flags;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Function5 block = this.block;
        NullChecks.checkParameterNotNull(block, "$block");
        Padding padding = this.initialPadding;
        NullChecks.checkParameterNotNull(padding, "$initialPadding");
        o_2 margin = this.initialMargin;
        NullChecks.checkParameterNotNull(margin, "$initialMargin");
        NullChecks.checkParameterNotNull(view, "v");
        NullChecks.checkParameterNotNull(insets, "insets");
        block.invoke(view, insets, padding, margin, flags);
        return insets;
    }
}
