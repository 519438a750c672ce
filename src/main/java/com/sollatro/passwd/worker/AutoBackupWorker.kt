package com.sollatro.passwd.worker

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.sollatro.passwd.utils.backupAccounts
import com.sollatro.passwd.utils.isBackupReady
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sollatro.passwd.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.BackupPrefs

class AutoBackupWorker(private val appContext: Context,
                       params: WorkerParameters,
                       private val appDatabase: AppDatabase,
                       private val sp: SharedPreferences) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        // The backup runs only when isBackupReady returns true; otherwise the worker does nothing.
        if (isBackupReady(appContext, sp)) {
            val selectedDirectory = Uri.parse(BackupPrefs.getBackupDirectory(sp))
            // The fixed file name is passed only when override_auto_backup is on (each auto backup
            // then writes over that file), and null otherwise.
            val keyPhraseKey = if (sp.getBoolean("override_auto_backup", false))
                "key_pass_auto_backup"
            else
                null
            backupAccounts(appContext, sp, appDatabase, selectedDirectory, keyPhraseKey)
        }
        // Success is returned whether or not a backup ran, so WorkManager never retries this work.
        Result.success()
    }
}
