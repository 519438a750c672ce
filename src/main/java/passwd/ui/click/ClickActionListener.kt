/*
 * Routes each click to one of ten actions, chosen by the integer kind given at construction, and
 * casts the untyped target to the class that action needs. Kinds 1 and 2 clear an input or toggle
 * password masking through holder objects. Kind 3 validates the card form and starts its save
 * coroutine. Kind 5 hides the keyboard and flips master key visibility, kind 6 starts observing
 * the stored key, and kinds 4 and 7 to 9 dismiss or close screens. A target of the wrong class
 * fails at the cast when clicked, not when the listener is built.
 */
package passwd.ui.click

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.constraintlayout.widget.ConstraintLayout
import app.cards.save.CardFormSubmitCoroutine
import app.click.ClearableInputHolder
import app.click.PasswordVisibilityHolder
import app.data.KeyDataSource
import app.cards.save.CallbackObserver
import app.ui.masterkey.KeyObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sollatro.passwd.R
import com.sollatro.passwd.cards.card.CardDetialsAddFragment
import com.sollatro.passwd.ui.auth.master_key.CreateMasterKeyFragment
import com.sollatro.passwd.ui.auth.master_key.LockMasterKeyFragment
import com.sollatro.passwd.ui.backup.BackupActivity
import com.sollatro.passwd.ui.generate.GeneratePasswordActivity
import com.sollatro.passwd.ui.nav.BottomNavDrawerFragment
import com.sollatro.passwd.ui.nav.DashboardActivity
import kotlinx.coroutines.Dispatchers

/** Shared click listener; [kind] selects the action performed on [target]. */
class ClickActionListener(val kind: Int, val target: Any?) : View.OnClickListener {
    /**
     * The clicked view is ignored; only kind and target decide the outcome.
     */
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val holder = target as ClearableInputHolder
                val inputField = holder.inputField
                // Nothing happens when the holder has no field, and the clear button is refreshed
                // only after the text is gone.
                if (inputField != null) {
                    inputField.text?.clear()
                    holder.updateClearButton()
                }
            }
            2 -> {
                val holder = target as PasswordVisibilityHolder
                val passwordField = holder.passwordField
                if (passwordField != null) {
                    // The selection end is read before the transformation swap and set again
                    // afterwards so the cursor keeps its place; a value of -1, meaning no
                    // selection, is skipped by the check below.
                    val selectionEnd = passwordField.selectionEnd
                    // toggle between plain and masked text
                    if (holder.passwordField?.transformationMethod is PasswordTransformationMethod) {
                        holder.passwordField!!.transformationMethod = null
                    } else {
                        holder.passwordField!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        holder.passwordField!!.setSelection(selectionEnd)
                    }
                    holder.updateVisibilityIcon()
                }
            }
            3 -> {
                val fragment = target as CardDetialsAddFragment
                // Field names differ from what is read from them: urlInput is taken as the card
                // number, usernameInput as the holder name, titleInput as the CVV and
                // passwordInput as the bank name.
                val cardNumber = fragment.binding!!.urlInput.text.toString()
                val holderName = fragment.binding!!.usernameInput.text.toString()
                val cvv = fragment.binding!!.titleInput.text.toString()
                val bankName = fragment.binding!!.passwordInput.text.toString()
                val errorView: View
                // Checks run in the order card number, holder name, bank name, CVV, and only the
                // first empty field gets an error label; with all four empty, only createdLabel
                // shows a message.
                if (cardNumber.isEmpty()) {
                    fragment.binding!!.createdLabel.text = fragment.getString(R.string.please_enter_the_card_number)
                    errorView = fragment.binding!!.createdLabel
                } else if (holderName.isEmpty()) {
                    fragment.binding!!.urlLabel.text = fragment.getString(R.string.please_enter_the_card_holder_name)
                    errorView = fragment.binding!!.urlLabel
                } else if (bankName.isEmpty()) {
                    fragment.binding!!.notesLabel.text = fragment.getString(R.string.please_enter_the_bank_name)
                    errorView = fragment.binding!!.notesLabel
                } else if (cvv.isNotEmpty()) {
                    (fragment.binding!!.confirmStrength.root as ConstraintLayout).visibility = View.VISIBLE
                    // With every field filled, the strength view is shown and saving runs on the
                    // main dispatcher in the fragment's lifecycleScope; the early return leaves
                    // the button's progress state as it is.
                    fragment.lifecycleScope.launch(Dispatchers.Main) { CardFormSubmitCoroutine(fragment).run() }
                    return
                } else {
                    fragment.binding!!.tagsLabel.text = fragment.getString(R.string.please_enter_the_cvv)
                    errorView = fragment.binding!!.tagsLabel
                }
                // On the failure path the error label appears and the button text replaces the
                // progress indicator again, so the form can be resubmitted.
                errorView.visibility = View.VISIBLE
                fragment.buttonText.visibility = View.VISIBLE
                fragment.buttonProgress.visibility = View.GONE
            }
            4 -> {
                val bottomSheet = target as BottomSheetDialog
                bottomSheet.dismiss()
            }
            5 -> {
                val fragment = target as CreateMasterKeyFragment
                val activity = fragment.requireActivity()
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    // Hiding the keyboard needs the focused view's window token, so with no
                    // focused view this step is skipped.
                    val systemService = activity.getSystemService("input_method")
                    (systemService as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                // The icon is chosen from the old state, then the flag is flipped, and the field
                // is masked only when the new state is false; for example false becomes true, the
                // icon is visibility_off and the text shows plain.
                val wasVisible = fragment.passwordVisible
                val icon = if (wasVisible) R.drawable.visibility_on else R.drawable.visibility_off
                fragment.passwordVisible = !wasVisible
                val transformationMethod = if (!fragment.passwordVisible) PasswordTransformationMethod() else null
                fragment.binding!!.secondIconView.setImageResource(icon)
                fragment.binding!!.secondInputField.transformationMethod = transformationMethod
            }
            6 -> {
                val fragment = target as LockMasterKeyFragment
                val data = (fragment.checkKeyViewModel.repository.dataSource as KeyDataSource).loadKey()
                // Observation is bound to the fragment's view lifecycle owner rather than to the
                // fragment itself.
                data.observe(fragment.viewLifecycleOwner, CallbackObserver(1, KeyObserver(fragment)))
            }
            7 -> {
                val activity = target as BackupActivity
                activity.onBackPressed()
            }
            8 -> {
                val activity = target as GeneratePasswordActivity
                activity.finish()
            }
            9 -> {
                val fragment = target as BottomNavDrawerFragment
                fragment.hideSheet()
            }
            else -> {
                // Every kind outside 1 to 9 lands here. A sheet state of 5 is changed to 6; states
                // 6, 3 and 4 hide the sheet, and any other state leaves it untouched.
                val activity = target as DashboardActivity
                val nav = activity.drawerFragment.value as BottomNavDrawerFragment
                if (nav.behavior.state == 5) {
                    nav.behavior.state = 6
                } else if (nav.behavior.state == 5 || nav.behavior.state == 6 || nav.behavior.state == 3 || nav.behavior.state == 4) {
                    nav.hideSheet()
                }
            }
        }
    }
}
