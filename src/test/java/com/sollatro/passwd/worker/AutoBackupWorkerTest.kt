/*
 * Runs the automatic backup worker against the app's real database and shared preferences, with
 * the backup folder set under a temporary directory, and checks only what lands in that folder.
 * With auto_backup on, the first run must succeed and leave exactly one non-empty file named
 * passwd_backup_ followed by digits and .sollatro. Once override_auto_backup is set, two more runs
 * must leave that same file name plus key_pass_auto_backup and nothing else, so repeated runs
 * under the override add no backup files.
 */
package com.sollatro.passwd.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.util.BackupPrefs
import com.sollatro.passwd.PasswdApplication
import com.sollatro.passwd.di.module.AppModule
import com.sollatro.passwd.utils.BackupRulesTest
import java.io.File
import model.AccountQueryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoBackupWorkerTest {
    @get:Rule
    val storage = TemporaryFolder()

    @Test
    fun theWorkerWritesANewBackupOrWithTheOverrideOneFileOverItself() {
        val app = ApplicationProvider.getApplicationContext<PasswdApplication>()
        val sp = AppModule.INSTANCE.getSharedPre(app)
        AppModule.INSTANCE.getDb(app).accountDao().insert(AccountQueryTest.account("Github", "octo", "github.com", "work"))
        // The setting comes from BackupRulesTest.backupsFolder(storage.root), while the assertions
        // read storage.root/Backups, so both must name the same directory.
        BackupPrefs.setBackupDirectory(sp, BackupRulesTest.backupsFolder(storage.root).toString())
        BackupPrefs.getOrCreateBackupKey(sp)
        sp.edit().putBoolean("auto_backup", true).apply()
        val folder = File(storage.root, "Backups")

        assertEquals(ListenableWorker.Result.success(), run(app))
        val backup = folder.list()!!.single()
        assertTrue(backup, backup.matches(Regex("passwd_backup_\\d+\\.sollatro")))
        assertTrue(File(folder, backup).length() > 0)

        sp.edit().putBoolean("override_auto_backup", true).apply()
        run(app)
        // Two runs rather than one show that the name set stays the same when the override runs
        // again.
        run(app)
        assertEquals(setOf(backup, "key_pass_auto_backup"), folder.list()!!.toSet())
    }

    /** One run of the worker, made by the worker factory that the app hands WorkManager. */
    private fun run(app: PasswdApplication): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(app as Context, AutoBackupWorker::class.java)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build().startWork().get()
}
