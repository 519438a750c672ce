/*
 * Shows the settings screen from R.xml.preferences and routes taps on its entries: four keys open
 * activities, and the restore entry opens the system document picker. The picked file comes back
 * through onActivityResult, which shows a key-phrase dialog and, on Restore, runs
 * RestoreBackupCoroutine on the fragment's lifecycleScope with the file Uri. A second branch of
 * onActivityResult takes a chosen directory, keeps a persistable permission on it, saves it in sp
 * and writes a timestamped backup file there. appDb and sp must be injected in onAttach before
 * either branch runs.
 */
package com.sollatro.passwd.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sollatro.passwd.AppDatabase
import com.sollatro.passwd.R
import com.sollatro.passwd.ui.about.AboutActivity
import com.sollatro.passwd.ui.auth.master_key.UpdatePINActivity
import com.sollatro.passwd.ui.backup.BackupActivity
import com.sollatro.passwd.ui.faq.Faq
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.binding.KeyPhraseBinding
import com.sollatro.passwd.utils.createBackup
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.BackupPrefs

@AndroidEntryPoint
class MySettingsFragment : PreferenceFragmentCompat() {

    /**
     * The request codes link each result in onActivityResult to the request that made it, so the
     * two must stay different.
     */
    private val backupDirRequestCode = 26212
    private val restoreFileRequestCode = 26213

    @Inject
    lateinit var appDb: AppDatabase

    @Inject
    lateinit var sp: SharedPreferences

    /** Hilt's injection of appDb and sp, in the place of the Hilt_ base that Hilt's plugin would give this fragment. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as MySettingsFragment_GeneratedInjector).injectMySettingsFragment(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "change_pin" -> {
                val intent = Intent(context, UpdatePINActivity::class.java)
                context?.startActivity(intent)
                return true
            }
            "faq" -> {
                val intent = Intent(context, Faq::class.java)
                context?.startActivity(intent)
                return true
            }
            "about" -> {
                val intent = Intent(context, AboutActivity::class.java)
                context?.startActivity(intent)
                return true
            }
            "backup" -> {
                val intent = Intent(context, BackupActivity::class.java)
                context?.startActivity(intent)
                return true
            }
            // This key is the value of a string resource, not a literal, so it matches only when
            // the preference XML uses that same string as its key.
            getString(R.string.settings_restore_backup) -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // If no app can handle ACTION_OPEN_DOCUMENT, the exception is caught and printed,
                // and the click still counts as handled.
                try {
                    startActivityForResult(intent, restoreFileRequestCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }
        // Any other key falls through to the default preference handling.
        return super.onPreferenceTreeClick(preference)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == backupDirRequestCode && resultCode == Activity.RESULT_OK -> {
                val contentResolver = context?.contentResolver
                val selectedDirectory = data?.data
                // Returns without doing anything if the fragment is detached or the picker gave
                // back no Uri.
                if (contentResolver == null || selectedDirectory == null) return
                // The persistable grant keeps access to the directory after a restart, when the
                // saved Uri is read back from sp for later backups.
                contentResolver.takePersistableUriPermission(
                    selectedDirectory,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                BackupPrefs.setBackupDirectory(sp, selectedDirectory.toString())
                val keyPhrase = BackupPrefs.getOrCreateBackupKey(sp)
                val directory = DocumentFile.fromTreeUri(requireContext(), selectedDirectory)
                // The millisecond timestamp gives each manual backup its own file name in the same
                // directory.
                val fileName = "passwd_backup_${System.currentTimeMillis()}.sollatro"
                // backupFile is null if fromTreeUri or createFile fails, and createBackup then
                // receives null.
                val backupFile = directory?.createFile("*/*", fileName)
                // lifecycleScope cancels the backup if the fragment is destroyed while it runs.
                lifecycleScope.launch {
                    createBackup(this@MySettingsFragment, keyPhrase, backupFile)
                }
            }
            requestCode == restoreFileRequestCode && resultCode == Activity.RESULT_OK -> {
                // The Elvis returns end the branch quietly before any dialog is built.
                val contentResolver = context?.contentResolver ?: return
                val backupFileUri = data?.data ?: return

                val keyphraseLayoutBinding = KeyPhraseBinding.inflate(layoutInflater)
                val restoreBackupAlertDialog = MaterialAlertDialogBuilder(requireContext()).apply {
                    setView(keyphraseLayoutBinding.root)
                    setNegativeButton(
                        "Cancel"
                    ) { _, _ -> }
                    // The key phrase is read when Restore is pressed, because
                    // RestoreBackupCoroutine reads the input text inside restore().
                    setPositiveButton("Restore") { dialog, _ ->
                        lifecycleScope.launch {
                            RestoreBackupCoroutine(
                                this@MySettingsFragment,
                                keyphraseLayoutBinding,
                                contentResolver,
                                backupFileUri,
                                dialog
                            ).restore()
                        }
                    }
                }.create()
                restoreBackupAlertDialog.show()
            }
        }
    }
}
