/*
 * A static holder that cannot be instantiated and reads one boolean from the preferences AppModule
 * supplies.
 */
package util;

import android.content.Context;

import com.sollatro.passwd.di.module.AppModule;

/**
 * The screenshot setting that the secure screens read before they set FLAG_SECURE.
 */
public final class EdgeToEdgeUtils {
    /** The preference (in AppModule's preferences file) that allows screenshots; off by default. */
    public static final String KEY_ALLOW_SCREENSHOTS = "allow_screenshots";

    private EdgeToEdgeUtils() {
    }

    public static boolean isScreenshotAllowed(Context context) {
        // A missing key reads as false, so screenshots stay blocked until the setting is switched
        // on.
        return AppModule.INSTANCE.getSharedPre(context).getBoolean(KEY_ALLOW_SCREENSHOTS, false);
    }
}
