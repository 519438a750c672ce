/*
 * Loads a drawable through AppCompatResources, returning null when resId is null or 0, which is
 * never a valid resource id.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    public static final Drawable resolveDrawable(Context context, Integer resId) {
        return resId != null && resId.intValue() != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId.intValue()) : null;
    }
}
