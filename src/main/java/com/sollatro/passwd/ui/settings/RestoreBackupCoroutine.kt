/*
 * Restores a backup from the given Uri into the fragment's database using the key phrase typed in
 * the dialog, then reports the outcome with a toast. The restore itself runs on Dispatchers.IO,
 * and the toasts run back on the caller's context.
 */
package com.sollatro.passwd.ui.settings

import android.content.ContentResolver
import android.content.DialogInterface
import android.net.Uri
import android.widget.Toast
import com.sollatro.passwd.R
import app.binding.KeyPhraseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreBackupCoroutine(private val fragment: MySettingsFragment,
                             private val binding: KeyPhraseBinding,
                             private val resolver: ContentResolver,
                             private val uri: Uri,
                             private val dialog: DialogInterface?) {
    suspend fun restore() {
        val appDb = fragment.appDb
        val keyPhrase = binding.keyPhraseInput.text.toString()
        val result = withContext(Dispatchers.IO) {
            AppRestore.restore(
                resolver,
                uri,
                appDb,
                keyPhrase
            )
        }
        // Any false result is reported as an invalid key phrase, and the dialog is dismissed only
        // when the restore succeeds.
        if (result) {
            dialog?.dismiss()
            Toast.makeText(fragment.context,
                fragment.getString(R.string.backup_restored), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(fragment.context,
                fragment.getString(R.string.invalid_keyphrase), Toast.LENGTH_SHORT).show()
        }
    }
}
