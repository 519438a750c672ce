/*
 * Queues a one-time AutoBackupWorker through WorkManager when the auto-backup setting in the given
 * preferences is on, doing nothing for a null context.
 */
package com.sollatro.passwd.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.sollatro.passwd.utils.isAutoBackupEnabled

/**
 * 执行自动备份
 *
 * @receiver 上下文.
 * @param sp Sp.
 */
fun Context?.executeAutoBackup(sp: SharedPreferences) {
    if (this == null) {
        return
    }

    if (isAutoBackupEnabled(sp)) {
        val workRequest = OneTimeWorkRequestBuilder<AutoBackupWorker>().build()
        // With KEEP, if work named "AutoBackupWorker" is already pending or running, this new
        // request is discarded, so repeated calls never stack backups.
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork("AutoBackupWorker", ExistingWorkPolicy.KEEP, workRequest)
    }
}
