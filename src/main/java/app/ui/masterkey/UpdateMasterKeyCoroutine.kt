/*
 * After a short pause, encrypts the new key typed in the update fragment, stores it as a KeyEntry
 * through its view model, shows a toast and replaces the container with the settings fragment.
 */
package app.ui.masterkey

import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import app.data.KeyDataSource
import app.data.KeyEntry
import app.util.AesCipher
import com.sollatro.passwd.R
import com.sollatro.passwd.ui.settings.MySettingsFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun updateMasterKeyCoroutine(updateKeyFrag: UpdateKeyFragment) {
    delay(800)
    // The cast throws if secondInputField is not an EditText.
    val spNewMasterKey: String = (updateKeyFrag.binding!!.secondInputField as EditText).text.toString()
    val keyBytes = ByteArray(16)
    val nspNewKey = AesCipher.create(keyBytes).encrypt(spNewMasterKey)
    val keyEntry = KeyEntry(nspNewKey, 0)
    updateKeyFrag.updateKeyViewModel.also {
        // This insert is launched separately and not awaited before the toast.
        it.viewModelScope.launch {
            (it.repository.dataSource as KeyDataSource).insert(keyEntry)
        }
    }

    Toast.makeText(updateKeyFrag.requireContext(), "Successfully Updated the PIN", Toast.LENGTH_SHORT).show()
    val settings: MySettingsFragment = MySettingsFragment()
    // Without a fragment manager, no navigation happens.
    val fragmentManager: FragmentManager? = updateKeyFrag.fragmentManager
    if (fragmentManager != null) {
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment, settings)
        fragmentTransaction.commit()
    }


}
