/*
 * Reads and writes backup settings in SharedPreferences: a generated backup key, created once and
 * then reused, and a backup directory path.
 */
package app.util;

import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class BackupPrefs {

    /**
     * Returns a Pair of (created, key). When "backup_key" already exists it returns FALSE with the
     * stored key; otherwise it returns TRUE with a new 16-character key that is saved first.
     */
    public static kotlin.Pair getOrCreateBackupKey(SharedPreferences sp) {
        Intrinsics.checkNotNullParameter(sp, "sp");
        kotlin.Pair pair;
        if (sp.contains("backup_key")) {
            String key;
            pair = new kotlin.Pair(Boolean.FALSE, (key = sp.getString("backup_key", "")) != null ? key : "");
        } else {
            // Each character is drawn from the alphabet below, which has 71 characters, so
            // nextInt(71) covers exactly its index range 0 to 70.
            Random random = new SecureRandom();
            StringBuilder builder = new StringBuilder(16);
            for (int i = 0; i < 16; i++) {
                char next = "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM!@#$%&*_+".charAt(random.nextInt(71));
                builder.append(next);
            }
            String generated = builder.toString();
            Intrinsics.checkNotNullExpressionValue(generated, "sb.toString()");
            SharedPreferences.Editor editor = sp.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("backup_key", generated);
            // apply writes to disk asynchronously, but the new value is visible at once to later
            // reads through the same SharedPreferences, so the next call finds the key.
            editor.apply();
            pair = new kotlin.Pair(Boolean.TRUE, generated);
        }
        return pair;
    }

    public static final String getBackupDirectory(SharedPreferences sp) {
        Intrinsics.checkNotNullParameter(sp, "sp");
        // Gives "" when no directory has been saved.
        String directory = sp.getString("backup_directory", "");
        return directory != null ? directory : "";
    }

    public static final void setBackupDirectory(SharedPreferences preferences, String directory) {
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("backup_directory", directory);
        editor.apply();
    }
}
