/*
 * Writes a settings-screen backup on the IO dispatcher by reusing writeBackup with the fragment's
 * preferences and database. A null file writes nothing.
 */
package com.sollatro.passwd.utils

import androidx.documentfile.provider.DocumentFile
import com.sollatro.passwd.ui.settings.MySettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The settings list's backup into [file], made in the chosen folder (none made: no backup), with the key phrase of [keyPair]. */
suspend fun createBackup(fragment: MySettingsFragment, keyPair: Pair<*, *>, file: DocumentFile?) {
    // The context is read before the switch to IO. requireContext throws if the fragment is
    // already detached.
    val context = fragment.requireContext()
    withContext(Dispatchers.IO) { if (file != null) writeBackup(context, fragment.sp, fragment.appDb, file, keyPair.second as String) }
}
