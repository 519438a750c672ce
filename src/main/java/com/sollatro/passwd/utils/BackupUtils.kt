/*
 * Holds the backup format and the settings around it. Backup state lives in SharedPreferences
 * under auto_backup, backup_key and backup_date_time, and in the folder that BackupPrefs keeps.
 * backupAccounts finds or creates the target file and hands it to writeBackup, which turns every
 * account into a JSON array, encrypts it with backupCipher and stores the time. accountOf and
 * backupCipher form the reverse path that AppRestore uses.
 */
package com.sollatro.passwd.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.util.AesCipher
import app.util.BackupPrefs
import com.sollatro.passwd.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Account
import org.json.JSONArray
import org.json.JSONObject

/** Auto backup is on: the backup screen's switch, stored as "auto_backup". */
fun isAutoBackupEnabled(sp: SharedPreferences): Boolean = sp.getBoolean("auto_backup", false)

/**
 * Backups are ready once a key phrase exists and the chosen folder can still be opened: the backup
 * screen then offers Create backup, the folder and Stop backups, and the auto-backup worker runs.
 */
fun isBackupReady(context: Context, sp: SharedPreferences): Boolean {
    val directory = BackupPrefs.getBackupDirectory(sp)
    // Only the presence of the key phrase is checked here, not its value. An empty directory
    // string means no folder was chosen.
    if (!sp.contains("backup_key") || directory.isEmpty()) return false
    // A null DocumentFile counts as not ready, the same as a folder that no longer exists.
    return DocumentFile.fromTreeUri(context, Uri.parse(directory))?.exists() == true
}

/**
 * Backs the accounts up into the folder [directory]: into a new passwd_backup_<millis>.sollatro file,
 * or over the file named [fileName] when one is given (the auto backup's override). The key phrase is
 * made on first use; returns BackupPrefs' pair (true when the key phrase was just made, the phrase).
 */
suspend fun backupAccounts(context: Context, sp: SharedPreferences, db: AppDatabase, directory: Uri, fileName: String?): Pair<Boolean, String> =
    withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        val keyPair = BackupPrefs.getOrCreateBackupKey(sp) as Pair<Boolean, String>
        val folder = DocumentFile.fromTreeUri(context, directory)
        // Without a name, every call makes its own file. A given name is searched for first, so
        // that file is overwritten rather than duplicated.
        val name = fileName ?: "passwd_backup_${System.currentTimeMillis()}.sollatro"
        // A null folder or a failed createFile leaves file null; nothing is then written, but the
        // key pair still comes back.
        val file = folder?.findFile(name) ?: folder?.createFile("*/*", name)
        if (file != null) writeBackup(context, sp, db, file, keyPair.second)
        keyPair
    }

/** Writes all accounts, encrypted with [keyPhrase], into [file] and keeps the time as the last backup's. */
fun writeBackup(context: Context, sp: SharedPreferences, db: AppDatabase, file: DocumentFile, keyPhrase: String) {
    val accounts = JSONArray()
    for (account in db.accountDao().getAll()) {
        // These keys are the ones accountOf reads back, so a key renamed on one side only breaks
        // the restore of existing files.
        accounts.put(JSONObject().put("id", account.id).put("accountName", account.accountName).put("username", account.username)
            .put("password", account.password).put("website", account.website).put("tags", account.tags).put("notes", account.notes))
    }
    // Mode "wt" truncates an existing file, so an overwrite leaves no old bytes after the new
    // text. use closes the stream even when the write throws.
    context.contentResolver.openOutputStream(file.uri, "wt")!!.use { it.write(backupCipher(keyPhrase).encrypt(accounts.toString()).toByteArray()) }
    // The time is stored only after the write returns, so a write that throws leaves the last
    // backup time unchanged.
    sp.edit().putLong("backup_date_time", System.currentTimeMillis()).apply()
}

/** One account of a backup file, as writeBackup wrote it. */
fun accountOf(json: JSONObject): Account = Account(json.getLong("id")).apply {
    accountName = json.opt("accountName") as String?
    username = json.opt("username") as String?
    password = json.opt("password") as String?
    website = json.opt("website") as String?
    tags = json.opt("tags") as String?
    notes = json.opt("notes") as String?
}

/** The cipher of backup files: the app's AES cipher, keyed by the backup's key phrase. */
fun backupCipher(keyPhrase: String): AesCipher = AesCipher.create(ByteArray(16)).apply { params.password = keyPhrase }
