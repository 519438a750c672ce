/*
 * Handles clicks on the create-master-key screen: resId 0 validates the two entered keys, then
 * either shows an error under the matching label or encrypts and stores the key and opens the
 * dashboard, while any other resId toggles masking of the confirmation field. The fragment owns
 * the binding, button views, view model and the confirmationVisible flag used here, and its
 * binding must be set when a click arrives.
 */
package app.ui.masterkey

import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.sollatro.passwd.R
import com.sollatro.passwd.ui.auth.master_key.CreateMasterKeyFragment
import com.sollatro.passwd.ui.nav.DashboardActivity
import app.data.KeyDataSource
import app.data.KeyEntry
import app.util.AesCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MasterKeyClickListener(
    private val createMasterKeyFrag: CreateMasterKeyFragment, private val resId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // resId is fixed at construction, so each button gets its own listener; 0 means submit and
        // every other value means toggle.
        when (resId) {
            (0) -> {
                var inputMaster: String?
                var inputReMaster: String?
                createMasterKeyFrag.binding!!.apply {
                    // The key comes from secondInputField and the confirmation from inputField,
                    // which is why errors go under the matching labels.
                    inputMaster = secondInputField.text.toString()
                    inputReMaster = inputField.text.toString()
                }

                var errMsg = ""
                var lbl: TextView? = null

                // Progress replaces the button text during validation, and each failing branch
                // restores it below.
                createMasterKeyFrag.buttonText.visibility = View.GONE
                createMasterKeyFrag.buttonProgress.visibility = View.VISIBLE

                // The first failing check wins: "abc" with "abc" is not blank but has length 3,
                // below 4, so the minimum-length message goes under secondLabelView before the two
                // are compared.
                if (inputMaster.isNullOrBlank())
                    errMsg = createMasterKeyFrag.getString(R.string.master_key_cannot_be_blank).apply {
                        lbl = createMasterKeyFrag.binding!!.secondLabelView
                    }
                else if (inputMaster!!.length < 4) {
                    errMsg = createMasterKeyFrag.getString(R.string.minimumpassword).apply {
                        lbl = createMasterKeyFrag.binding!!.secondLabelView
                    }
                } else if (inputReMaster.isNullOrBlank())
                    errMsg = createMasterKeyFrag.getString(R.string.confirm_master_key_cannot_be_blank).apply {
                        lbl = createMasterKeyFrag.binding!!.labelView
                    }

                else if (inputMaster != inputReMaster)
                    errMsg = createMasterKeyFrag.getString(R.string.enter_correct_master_key).apply {
                        lbl = createMasterKeyFrag.binding!!.labelView
                    }
                else {
                    // After a 1.4 second delay on the main thread, the key is read again from the
                    // field, encrypted and stored as a KeyEntry with 0.
                    createMasterKeyFrag.lifecycleScope.launch(Dispatchers.Main) {
                        delay(1400)
                        val sMasterKey: String = createMasterKeyFrag.binding!!.secondInputField.text.toString()
                        val keyBytes = ByteArray(16)
                        val encryptedMasterKey: String = AesCipher.create(keyBytes).encrypt(sMasterKey)
                        val keyEntry = KeyEntry(encryptedMasterKey, 0)
                        createMasterKeyFrag.keyViewModel.also {
                            // The insert runs in the view model's scope and is not awaited before
                            // the dashboard starts.
                            it.viewModelScope.launch {
                                (it.repository.dataSource as KeyDataSource).insert(keyEntry)
                            }
                        }

                        // requireContext and requireActivity throw if the fragment was detached
                        // during the delay; that is only logged.
                        try {
                            createMasterKeyFrag.startActivity(
                                Intent(
                                    createMasterKeyFrag.requireContext(),
                                    DashboardActivity::class.java
                                )
                            )
                            createMasterKeyFrag.requireActivity().finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                    // The progress indicator stays on while the key is saved and the dashboard opens
                    return
                }

                // Every failing branch sets lbl, so it is non-null here.
                lbl!!.text = errMsg
                lbl!!.visibility = View.VISIBLE
                createMasterKeyFrag.buttonText.visibility = View.VISIBLE
                createMasterKeyFrag.buttonProgress.visibility = View.GONE
            }

            else -> {
                val view: View? = createMasterKeyFrag.requireActivity().currentFocus
                if (view != null) {
                    val inputMethodManager: InputMethodManager =
                        createMasterKeyFrag.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
                var rId: Int = R.drawable.visibility_off
                var transformationMethod: TransformationMethod? = null

                // A visible password gets masked again, a masked one is shown as plain text
                if (createMasterKeyFrag.confirmationVisible) {
                    rId = R.drawable.visibility_on
                    transformationMethod = PasswordTransformationMethod()
                }

                // The flag flips only after icon and method are chosen from its old value, so it
                // holds the new state.
                createMasterKeyFrag.confirmationVisible = !createMasterKeyFrag.confirmationVisible

                createMasterKeyFrag.binding!!.apply {
                    iconView.setImageResource(rId)
                    inputField.transformationMethod = transformationMethod
                }

            }
        }
    }
}
