package app.util;

import android.view.View;
import android.view.WindowInsets;

import androidx.activity.o_2;

import kotlin.jvm.functions.Function5;
import runtime.LambdaBase;
import runtime.NullChecks;

public final class PaddingInsetsFunction extends LambdaBase<core.UnitType> implements Function5<View, WindowInsets, Padding, o_2, Integer, core.UnitType> {
    public final boolean padLeft;
    public final boolean padTop;
    public final boolean padRight;
    public final boolean padBottom;

    @Override
    public final void invoke(Object viewObj, Object insetsObj, Padding padding, o_2 margin, Integer flags) {
        View view = (View) viewObj;
        WindowInsets insets = (WindowInsets) insetsObj;
        flags.intValue();
        NullChecks.checkParameterNotNull(view, "view");
        NullChecks.checkParameterNotNull(insets, "insets");
        int left = padLeft ? insets.getSystemWindowInsetLeft() : 0;
        int top = padTop ? insets.getSystemWindowInsetTop() : 0;
        int right = padRight ? insets.getSystemWindowInsetRight() : 0;
        int bottom = padBottom ? insets.getSystemWindowInsetBottom() : 0;
        view.setPadding(padding.left + left, padding.top + top, padding.right + right, padding.bottom + bottom);
    }

    public PaddingInsetsFunction() {
        super(5);
        this.padLeft = false;
        this.padTop = true;
        this.padRight = false;
        this.padBottom = true;
    }
}
