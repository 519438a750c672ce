/*
 * Applies system window insets as extra padding on a view, adding each enabled side's inset to the
 * view's initial padding; the constructor enables only the top and bottom sides.
 */
package app.util;

import android.view.View;
import android.view.WindowInsets;

import kotlin.Unit;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingInsetsFunction extends Lambda<Unit> implements Function5<View, WindowInsets, Padding, InitialMargin, Integer, Unit> {
    public final boolean padLeft;
    public final boolean padTop;
    public final boolean padRight;
    public final boolean padBottom;

    /**
     * Padding is rebuilt from the initial values on every call, so repeated inset dispatches do
     * not pile up. For example, an initial top padding of 8 and a top inset of 24 give 32 on each
     * pass.
     */
    @Override
    public final Unit invoke(View viewObj, WindowInsets insetsObj, Padding padding, InitialMargin margin, Integer flags) {
        View view = (View) viewObj;
        WindowInsets insets = (WindowInsets) insetsObj;
        flags.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insets, "insets");
        int left = padLeft ? insets.getSystemWindowInsetLeft() : 0;
        int top = padTop ? insets.getSystemWindowInsetTop() : 0;
        int right = padRight ? insets.getSystemWindowInsetRight() : 0;
        int bottom = padBottom ? insets.getSystemWindowInsetBottom() : 0;
        view.setPadding(padding.left + left, padding.top + top, padding.right + right, padding.bottom + bottom);
        return Unit.INSTANCE;
    }

    /**
     * Arity 5 matches invoke's five parameters. With left and right disabled, those sides always
     * get exactly their initial padding.
     */
    public PaddingInsetsFunction() {
        super(5);
        this.padLeft = false;
        this.padTop = true;
        this.padRight = false;
        this.padBottom = true;
    }
}
