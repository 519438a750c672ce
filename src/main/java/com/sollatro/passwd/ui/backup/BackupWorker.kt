/*
 * Runs as a suspend function value, so the caller can launch it directly as a coroutine body. The
 * backup call returns a pair: its flag decides whether the dialog shows, and its text fills the
 * dialog.
 */
package com.sollatro.passwd.ui.backup

import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.binding.TitleBinding
import app.ui.action.ActionClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sollatro.passwd.R
import com.sollatro.passwd.utils.backupAccounts
import kotlinx.coroutines.CoroutineScope

/**
 * The backup that the backup screen starts on its lifecycle scope, once a folder is chosen and on
 * Create backup: backs the accounts up into [directory], shows a key phrase that this backup made
 * (a tap on it copies it), then refreshes the screen.
 */
class BackupWorker(private val fragment: BackupActivity.SettingsFragment, private val directory: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the context, preferences and database from the fragment when it runs, so
        // requireContext throws if the fragment has been detached by then.
        val keyPair = backupAccounts(fragment.requireContext(), fragment.getBackupPreferences(), fragment.appDb, directory, null)
        if (keyPair.first) {
            val binding = DataBindingUtil.inflate<TitleBinding>(fragment.layoutInflater, R.layout.layout_backup_keypharse, null, false)
            binding.titleText.text = keyPair.second
            // Kind 3 of ActionClickListener is given the fragment and this binding, so the tap
            // handler can reach the shown text.
            binding.titleText.setOnClickListener(ActionClickListener(fragment, 3, binding))
            MaterialAlertDialogBuilder(fragment.requireContext()).setView(binding.root).setPositiveButton(android.R.string.ok, null).show()
        }
        // Runs whatever the flag was, so the screen's preferences always reflect the new state.
        fragment.refreshPreferenceStates()
    }
}
