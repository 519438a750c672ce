package com.sollatro.passwd.utils

import android.content.Context
import androidx.preference.PreferenceManager

/** The screenshot setting, read by the screens that show passwords and cards before they set FLAG_SECURE. */
object EdgeToEdgeUtils {
    /** True when the settings switch "allow_screenshots" is on; off by default, so screenshots are blocked. */
    @JvmStatic
    fun isScreenshotAllowed(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean("allow_screenshots", false)
}
