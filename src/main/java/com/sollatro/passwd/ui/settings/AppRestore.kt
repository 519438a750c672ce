/*
 * Restores accounts from a backup file in two phases. First the whole file is read, decrypted and
 * parsed into Account objects, and only then is the database touched. A read, decrypt or JSON
 * failure returns before the transaction starts.
 */
package com.sollatro.passwd.ui.settings

import android.content.ContentResolver
import android.net.Uri
import com.sollatro.passwd.AppDatabase
import com.sollatro.passwd.utils.accountOf
import com.sollatro.passwd.utils.backupCipher
import model.Account
import org.json.JSONArray
import org.json.JSONException

/** Restores a backup file that the backup screen or the auto-backup worker wrote. */
object AppRestore {
    /**
     * Reads [uri] and decrypts it with [keyPhrase]; then the saved accounts are replaced by the
     * backup's, in one transaction. A wrong key phrase, or a file that is no backup, gives false and
     * leaves the database as it was.
     */
    fun restore(resolver: ContentResolver, uri: Uri, appDb: AppDatabase, keyPhrase: String): Boolean {
        val accounts = try {
            // A null stream from the resolver also gives false. The whole file is read into memory
            // as UTF-8 text.
            val text = resolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: return false
            val json = JSONArray(backupCipher(keyPhrase).decrypt(text) ?: return false)
            // Every entry is converted before anything is deleted, so a bad entry anywhere ends
            // with false and no rows removed.
            List<Account>(json.length()) { accountOf(json.getJSONObject(it)) }
        } catch (e: JSONException) {
            return false
        } catch (e: java.io.IOException) {
            return false
        }
        appDb.runInTransaction {
            val dao = appDb.accountDao()
            // Existing rows are deleted one by one and the backup's rows are then inserted with
            // their own ids. Inside runInTransaction the two steps commit together or not at all.
            dao.getAll().forEach(dao::delete)
            accounts.forEach(dao::insert)
        }
        return true
    }
}
