/*
 * Runs one of several click actions chosen by an integer code, casting the stored target to the
 * type that code expects and calling into it. Codes 0 to 7 each have their own branch, and any
 * other code finishes a SettingsActivity. The target's runtime type must match the code, or the
 * cast throws ClassCastException when the view is clicked. Branches work directly on the target's
 * public state, such as its biometric prompt, view binding, view model repository or fragment
 * manager.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.sollatro.passwd.R
import com.sollatro.passwd.cards.card.CardDetialsAddFragment
import com.sollatro.passwd.cards.card.CardFragment
import com.sollatro.passwd.ui.auth.AuthenticationActivity
import com.sollatro.passwd.ui.auth.master_key.LockMasterKeyFragment
import com.sollatro.passwd.ui.auth.master_key.UpdatePINActivity
import com.sollatro.passwd.ui.detail.DetailActivity
import com.sollatro.passwd.ui.nav.DashboardActivity
import com.sollatro.passwd.ui.settings.SettingsActivity

import app.cards.save.CallbackObserver
import app.ui.masterkey.UpdateKeyFragment
import app.ui.masterkey.UpdateKeyObserver
import com.google.android.material.transition.MaterialSharedAxis

import java.io.Serializable

/**
 * Both action and target are fixed at construction, so every click on this listener runs the same
 * branch.
 */
class ActionClickListener(val action: Int, val target: Any) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (action) {
			0 -> (target as ClickHandler).execute()
			1 -> (target as CardDetialsAddFragment).showDiscardDialog()
			2 -> (target as CardFragment).showAddCardFragment()
			3 -> {
				val activity = target as AuthenticationActivity
				// The activity's prompt and prompt info must already be set up before the first
				// click.
				activity.biometricPrompt.authenticate(activity.promptInfo)
			}
			4 -> {
				val fragment = target as LockMasterKeyFragment
				// Hide the soft keyboard before toggling visibility
				val activity = fragment.requireActivity()
				// Hiding the keyboard needs the window token of a focused view, so with nothing
				// focused this step is skipped.
				val currentFocus = activity.currentFocus
				if (currentFocus != null) {
					val inputMethodManager =
						activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
					inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
				}
				val wasVisible = fragment.isPasswordVisible
				// The icon is picked from the old state: if the text was visible, the flag becomes
				// false, the text is masked and visibility_on is shown.
				val icon = if (wasVisible) R.drawable.visibility_on else R.drawable.visibility_off
				fragment.isPasswordVisible = !wasVisible
				// A null transformation shows plain text, and PasswordTransformationMethod masks
				// it.
				val transformation =
					if (!fragment.isPasswordVisible) PasswordTransformationMethod() else null
				// The binding is force-unwrapped, so this throws if the fragment's view has
				// already been destroyed.
				fragment._binding!!.iconView.setImageResource(icon)
				fragment._binding!!.inputField.transformationMethod = transformation
			}
			5 -> {
				val fragment = target as UpdateKeyFragment
				val keyData = fragment.updateKeyViewModel.repository.dataSource.loadKey()
				// Observation follows the fragment's view lifecycle, and each click adds another
				// observer.
				keyData.observe(fragment.viewLifecycleOwner, CallbackObserver(2, UpdateKeyObserver(fragment)))
			}
			6 -> (target as UpdatePINActivity).finish()
			7 -> {
				val activity = target as DashboardActivity
				// Takes the first child of the nav host's fragment manager, which is the screen
				// currently shown; when it is null the transitions are skipped.
				val currentFragment = activity.supportFragmentManager
					.findFragmentById(R.id.nav_host_fragment)
					?.childFragmentManager?.fragments?.firstOrNull()
				if (currentFragment != null) {
					// The exit and reenter transitions read the same duration resource, so leaving
					// and returning animate for the same length of time.
					currentFragment.exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
						duration = currentFragment.resources
							.getInteger(R.integer.keypass_motion_duration_large).toLong()
					}
					currentFragment.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
						duration = currentFragment.resources
							.getInteger(R.integer.keypass_motion_duration_large).toLong()
					}
				}
				// Any exception from building or starting the intent is caught and its stack trace
				// printed, so it does not propagate out of onClick.
				try {
					val intent = Intent(activity, DetailActivity::class.java)
						.putExtra("ARG_ACCOUNT_ID", null as Serializable?)
					activity.startActivity(intent)
				} catch (e: Exception) {
					try {
						e.printStackTrace()
					} catch (e1: Exception) {
						e1.printStackTrace()
					}
				}
			}
			else -> (target as SettingsActivity).finish()
		}

	}
}
