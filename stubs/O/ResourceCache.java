package O;

import android.util.TypedValue;

/**
 * Stand-in for the per-thread TypedValue cache of androidx.core's ResourcesCompat (private there),
 * which EditCardActivity reads under this name before each drawable load.
 */
public final class ResourceCache {
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    private ResourceCache() {
    }
}
