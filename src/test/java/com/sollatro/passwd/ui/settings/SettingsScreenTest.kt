/*
 * Tests the settings screen through its preference list. rowTitles and tapRow read and tap the
 * list's rows by title, and waitFor idles the main looper until a condition holds. One test checks
 * where each row leads and that the screenshot switch clears FLAG_SECURE on the two secret
 * screens. The other makes a backup, replaces the accounts, and restores the backup through the
 * document picker result and the key phrase dialog, first with a wrong phrase and then with the
 * right one.
 */
package com.sollatro.passwd.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.DocumentsContract
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import com.sollatro.passwd.R
import com.sollatro.passwd.di.module.AppModule
import com.sollatro.passwd.ui.about.AboutActivity
import com.sollatro.passwd.ui.auth.master_key.UpdatePINActivity
import com.sollatro.passwd.ui.backup.BackupActivity
import com.sollatro.passwd.ui.detail.DetailActivity
import com.sollatro.passwd.ui.faq.Faq
import com.sollatro.passwd.ui.password_detail.PasswordDetailActivity
import com.sollatro.passwd.utils.BackupRulesTest
import com.sollatro.passwd.utils.backupAccounts
import host.documents.LocalDocumentsProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import model.AccountQueryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The titles of the rows that a preference list shows, in order. */
fun PreferenceFragmentCompat.rowTitles(): List<String> {
    // Measuring with 0, 0 passes unspecified specs, and the 4000-pixel-high layout leaves room for
    // every row, so all of them exist as children.
    listView.measure(0, 0)
    listView.layout(0, 0, 1080, 4000)
    // Every row must have an android.R.id.title view; the !! throws otherwise.
    return (0 until listView.childCount).map { listView.getChildAt(it).findViewById<TextView>(android.R.id.title)!!.text.toString() }
}

fun PreferenceFragmentCompat.tapRow(title: String) {
    val index = rowTitles().indexOf(title)
    // fail reports the titles that were found, showing what the list held.
    if (index < 0) fail("no row $title in ${rowTitles()}")
    listView.getChildAt(index).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper until [done] holds: work that the screens hand to the IO dispatcher comes back there. */
fun waitFor(done: () -> Boolean) {
    // At most 250 rounds with a 20 ms sleep each, about five seconds, before failing; the sleep
    // gives other threads time to finish and post back.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out")
}

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val storage = TemporaryFolder()

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun open(): Pair<SettingsActivity, MySettingsFragment> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragment) as MySettingsFragment
    }

    /**
     * New activities are built on each call, so the flags show what a screen gets when it opens
     * after the switch has changed: FLAG_SECURE when set, 0 otherwise.
     */
    private fun secretScreenFlags() = listOf(PasswordDetailActivity::class.java, DetailActivity::class.java)
        .map { Robolectric.buildActivity(it).setup().get().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE }

    @Test
    fun theListOpensItsScreensAndThePickerAndTheSwitchAllowsScreenshots() {
        val (activity, settings) = open()
        assertEquals(listOf("Change PIN", "Backup", "Restore backup", "Allow screenshots", "FAQ", "About"), settings.rowTitles())
        for ((row, screen) in listOf("Change PIN" to UpdatePINActivity::class, "FAQ" to Faq::class, "About" to AboutActivity::class, "Backup" to BackupActivity::class)) {
            settings.tapRow(row)
            // nextStartedActivity removes the intent it returns, so each row's check sees only its
            // own tap.
            assertEquals(screen.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        settings.tapRow("Restore backup")
        // Restore asks the document picker for a result instead of opening a screen of the app.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult.intent.action)

        // Both secret screens open with FLAG_SECURE set; after one tap on the switch neither one
        // has it.
        assertEquals(List(2) { WindowManager.LayoutParams.FLAG_SECURE }, secretScreenFlags())
        settings.tapRow("Allow screenshots")
        assertEquals(listOf(0, 0), secretScreenFlags())
    }

    @Test
    fun restoreWithTheKeyPhraseBringsTheBackupsAccountsBackAndAWrongOneIsRefused() {
        val db = AppModule.INSTANCE.getDb(context)
        db.accountDao().insert(AccountQueryTest.account("Github", "octo", "github.com", "work"))
        // The second part of backupAccounts' result is the key phrase that the restore must be
        // given.
        val phrase = runBlocking { backupAccounts(context, AppModule.INSTANCE.getSharedPre(context), db, BackupRulesTest.backupsFolder(storage.root), null) }.second
        db.accountDao().getAll().forEach(db.accountDao()::delete)
        db.accountDao().insert(AccountQueryTest.account("Mail", "me", "mail.example.org", "personal"))
        // The backup is the only file in Backups, so single() finds it; the document id lies under
        // the "primary:Backups" tree that backupsFolder sets up.
        val file = DocumentsContract.buildDocumentUri(LocalDocumentsProvider.AUTHORITY, "primary:Backups/" + File(storage.root, "Backups").list()!!.single())
        val (activity, settings) = open()
        fun restoreWith(keyPhrase: String, message: String) {
            settings.tapRow("Restore backup")
            // Feeds the picker's pending request back as a successful result carrying the backup's
            // URI, which opens the key phrase dialog.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(file))
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.etKeyPhrase)!!.setText(keyPhrase)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == message }
        }

        restoreWith("not the phrase", "Invalid key phrase")
        assertEquals(listOf("Mail"), db.accountDao().getAll().map { it.accountName })
        restoreWith(phrase, "Backup restored")
        // The right phrase replaces the current accounts with the backed-up one rather than adding
        // to them.
        assertEquals(listOf("Github"), db.accountDao().getAll().map { it.accountName })
    }
}
