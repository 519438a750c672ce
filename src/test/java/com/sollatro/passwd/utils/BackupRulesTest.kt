/*
 * Checks the rules around backups: when isBackupReady reports that a backup can be made, and that
 * a restore with the wrong key phrase fails without touching the accounts. backupsFolder makes a
 * Backups folder under the temporary storage, registers LocalDocumentsProvider over that storage,
 * and returns the tree URI the tests hand to the backup code. SettingsScreenTest uses it too.
 */
package com.sollatro.passwd.utils

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.test.core.app.ApplicationProvider
import app.util.BackupPrefs
import com.sollatro.passwd.di.module.AppModule
import com.sollatro.passwd.ui.settings.AppRestore
import host.documents.LocalDocumentsProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import model.AccountQueryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ContentProviderController

@RunWith(RobolectricTestRunner::class)
class BackupRulesTest {
    @get:Rule
    val storage = TemporaryFolder()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sp = AppModule.INSTANCE.getSharedPre(context)
    private val db = AppModule.INSTANCE.getDb(context)

    @Test
    fun backupsAreReadyOnlyWithAKeyPhraseAndAFolderThatStillOpens() {
        val folder = backupsFolder(storage.root)
        assertFalse(isBackupReady(context, sp))
        BackupPrefs.setBackupDirectory(sp, folder.toString())
        // A folder alone is not enough; readiness also needs the key.
        assertFalse(isBackupReady(context, sp))
        BackupPrefs.getOrCreateBackupKey(sp)
        assertTrue(isBackupReady(context, sp))
        // No backup was written in this test, so the folder is empty and File.delete can remove
        // it; once the folder no longer opens, readiness is false again.
        File(storage.root, "Backups").delete()
        assertFalse(isBackupReady(context, sp))
    }

    @Test
    fun aWrongKeyPhraseIsRefusedAndLeavesTheAccounts() {
        db.accountDao().insert(AccountQueryTest.account("Github", "octo", "github.com", "work"))
        runBlocking { backupAccounts(context, sp, db, backupsFolder(storage.root), null) }
        db.accountDao().insert(AccountQueryTest.account("Mail", "me", "mail.example.org", "personal"))
        val file = DocumentsContract.buildDocumentUri(LocalDocumentsProvider.AUTHORITY, "primary:Backups/" + File(storage.root, "Backups").list()!!.single())

        // restore returns false for the wrong phrase, and both the backed-up account and the one
        // added after the backup remain.
        assertFalse(AppRestore.restore(context.contentResolver, file, db, "not the phrase"))
        assertEquals(listOf("Github", "Mail"), db.accountDao().getAll().map { it.accountName })
    }

    companion object {
        /** The storage stand-in over [storage], with an empty folder Backups: that folder's tree URI, as the folder picker gives it. */
        @JvmStatic
        fun backupsFolder(storage: File): Uri {
            File(storage, "Backups").mkdirs()
            // The provider is created before the URI is returned, so requests to its authority
            // reach this storage.
            ContentProviderController.of(LocalDocumentsProvider(storage)).create(LocalDocumentsProvider.providerInfo())
            return DocumentsContract.buildTreeDocumentUri(LocalDocumentsProvider.AUTHORITY, "primary:Backups")
        }
    }
}
