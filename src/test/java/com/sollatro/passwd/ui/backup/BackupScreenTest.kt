/*
 * Drives the backup settings screen through its states: not started, started after a folder is
 * picked, and stopped. A TemporaryFolder provides the storage root. The shared preferences from
 * AppModule are set up by startedBackups and read back after taps, checking auto_backup,
 * override_auto_backup, backup_date_time and backup_key. Rows are found and tapped by title
 * through helpers shared with the settings tests, and waitFor is used for results that appear only
 * after a backup has run.
 */
package com.sollatro.passwd.ui.backup

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import app.util.BackupPrefs
import com.sollatro.passwd.R
import com.sollatro.passwd.di.module.AppModule
import com.sollatro.passwd.ui.settings.rowTitles
import com.sollatro.passwd.ui.settings.tapRow
import com.sollatro.passwd.ui.settings.waitFor
import com.sollatro.passwd.utils.BackupRulesTest
import com.sollatro.passwd.utils.backupCipher
import java.io.File
import model.AccountQueryTest
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackupScreenTest {
    @get:Rule
    val storage = TemporaryFolder()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sp = AppModule.INSTANCE.getSharedPre(context)
    /**
     * A getter, so storage.root is read only when used: a property initializer would run before
     * the rule creates its folder, and TemporaryFolder throws when asked for the root that early.
     */
    private val folder get() = File(storage.root, "Backups")

    /**
     * Builds the activity through its full lifecycle and returns it with the preference fragment
     * hosted in R.id.settings, so tests can tap rows and also inspect intents the activity starts.
     */
    private fun open(): Pair<BackupActivity, PreferenceFragmentCompat> {
        val activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
    }

    /**
     * Finds the preference by its key string resource; the !! makes a missing key fail at once.
     */
    private fun PreferenceFragmentCompat.summary(key: Int) = findPreference<Preference>(getString(key))!!.summary.toString()

    /** Backups already started into the folder Backups, as after the first backup. */
    private fun startedBackups() {
        // Sets the folder and creates the key, the settings that stopping clears, so the screen
        // opens as it does after a first backup.
        BackupPrefs.setBackupDirectory(sp, BackupRulesTest.backupsFolder(storage.root).toString())
        BackupPrefs.getOrCreateBackupKey(sp)
    }

    @Test
    fun startBackupWritesTheFileShowsTheCopyableKeyPhraseThenTheLastBackupAndCreatesAnother() {
        val tree = BackupRulesTest.backupsFolder(storage.root)
        AppModule.INSTANCE.getDb(context).accountDao().insert(AccountQueryTest.account("Github", "octo", "github.com", "work"))
        val (activity, screen) = open()
        assertEquals(listOf("Start backup"), screen.rowTitles())

        screen.tapRow("Start backup")
        // Start backup asks for a folder with the document-tree picker; the result is returned
        // with the test tree as its data, as if the user had picked it.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(tree))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        // The dialog shows the key phrase. Decrypting the single written file with a cipher built
        // from that phrase proves the phrase is the backup's key, and the file name must be
        // passwd_backup_ followed by digits and .sollatro.
        val code = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtCode)!!
        val backup = folder.listFiles()!!.single()
        assertTrue(backup.name.matches(Regex("passwd_backup_\\d+\\.sollatro")))
        val accounts = JSONArray(backupCipher(code.text.toString()).decrypt(backup.readText()))
        assertEquals("Github", accounts.getJSONObject(0).getString("accountName"))
        // Tapping the phrase copies it to the clipboard and confirms with a toast.
        code.performClick()
        assertEquals(code.text.toString(), context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        ShadowDialog.getLatestDialog().dismiss()

        // Once a folder is set the full set of rows is listed: the folder summary shows the tree's
        // document id, and Create backup shows when the last backup ran.
        assertEquals(listOf("Backup", "Create backup", "Backup folder", "Auto backup", "Stop backups"), screen.rowTitles())
        assertTrue(screen.summary(R.string.settings_create_backup).startsWith("Last backup: "))
        assertEquals("primary:Backups", screen.summary(R.string.settings_backup_folder))
        val firstTime = sp.getLong("backup_date_time", 0)
        // The short sleep lets the next backup store a backup_date_time different from the first,
        // which is what waitFor watches for; a second file then sits beside the first.
        Thread.sleep(2)
        screen.tapRow("Create backup")
        waitFor { sp.getLong("backup_date_time", 0) != firstTime }
        assertEquals(2, folder.list()!!.size)
    }

    @Test
    fun autoBackupAndItsOverrideTurnOnAndOffWithTheirSummaries() {
        startedBackups()
        val (_, screen) = open()
        // Override auto backup is listed only while auto backup is on, and each tap flips a
        // preference and its summary between Enabled and Disabled.
        assertEquals("Disabled", screen.summary(R.string.settings_auto_backup))
        assertFalse(screen.rowTitles().contains("Override auto backup"))

        screen.tapRow("Auto backup")
        assertEquals("Enabled", screen.summary(R.string.settings_auto_backup))
        assertTrue(sp.getBoolean("auto_backup", false))
        screen.tapRow("Override auto backup")
        assertEquals("Enabled", screen.summary(R.string.settings_override_auto_backup))
        assertTrue(sp.getBoolean("override_auto_backup", false))
        screen.tapRow("Override auto backup")
        assertEquals("Disabled", screen.summary(R.string.settings_override_auto_backup))

        // Turning auto backup off hides the override row again.
        screen.tapRow("Auto backup")
        assertEquals("Disabled", screen.summary(R.string.settings_auto_backup))
        assertFalse(screen.rowTitles().contains("Override auto backup"))
    }

    @Test
    fun stopBackupsResetsTheBackupSettingsAndShowsStartAgain() {
        startedBackups()
        // Every backup setting is given a value first, so the test shows that each one is reset.
        sp.edit().putBoolean("auto_backup", true).putBoolean("override_auto_backup", true).putLong("backup_date_time", 1L).apply()
        val (_, screen) = open()

        screen.tapRow("Stop backups")
        // Stopping removes the key, empties the folder, sets the last-backup time to -1 and turns
        // both auto switches off. The true defaults in getBoolean prove that false was written
        // rather than the entry being removed.
        assertFalse(sp.contains("backup_key"))
        assertEquals("", BackupPrefs.getBackupDirectory(sp))
        assertEquals(-1L, sp.getLong("backup_date_time", 0))
        assertFalse(sp.getBoolean("auto_backup", true))
        assertFalse(sp.getBoolean("override_auto_backup", true))
        assertEquals(listOf("Start backup"), screen.rowTitles())
    }
}
