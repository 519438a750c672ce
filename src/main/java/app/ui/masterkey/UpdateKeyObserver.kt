/*
 * Decrypts the stored key and compares it with the current key typed on Change PIN. A match
 * launches the update coroutine in the fragment's lifecycle scope. Anything else, including no
 * stored key, shows the wrong-key label.
 */
package app.ui.masterkey

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.KeyEntry
import app.util.AesCipher
import com.sollatro.passwd.R
import kotlinx.coroutines.launch

/** Checks the current key entered on Change PIN against the stored one: the right key lets the new one be stored. */
class UpdateKeyObserver(private val fragment: UpdateKeyFragment) : (KeyEntry?) -> Unit {
    /** One click asks once: later values (the key just stored) are not checked again. */
    private var checked = false

    override fun invoke(keyEntry: KeyEntry?) {
        val binding = fragment.binding ?: return
        // Set before comparing, so a wrong entry is not checked again when the next value arrives.
        if (checked) return
        checked = true
        if (keyEntry != null && AesCipher.create(ByteArray(16)).decrypt(keyEntry.masterKey) == binding.inputField.text.toString()) {
            fragment.lifecycleScope.launch { updateMasterKeyCoroutine(fragment) }
        } else {
            binding.labelView.text = fragment.getString(R.string.enter_correct_master_key)
            binding.labelView.visibility = View.VISIBLE
        }
    }
}
