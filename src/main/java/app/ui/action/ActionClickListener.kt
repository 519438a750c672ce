/*
 * Handles clicks for four actions chosen by kind, casting target and extra to the types that
 * action needs. Kind 0 builds and starts a biometric prompt for a card, 1 dismisses a bottom sheet
 * and pops the form fragment, 2 hides the keyboard and resets the search field, and any other
 * value copies a title to the clipboard.
 */
package app.ui.action

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.os.ExecutorCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sollatro.passwd.R
import com.sollatro.passwd.cards.card.CardDetialsAddFragment
import com.sollatro.passwd.cards.card.CardFragment
import com.sollatro.passwd.ui.backup.BackupActivity
import app.binding.ListItemViews
import app.binding.TitleBinding
import model.CardRecord
import java.util.concurrent.Executor

/**
 * target and extra are held as Any and cast only on click, so a wrong pairing with kind throws
 * ClassCastException when the view is tapped.
 */
class ActionClickListener(
    val target: Any,
    val kind: Int,
    val extra: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Show the biometric prompt for the selected card
            0 -> {
                val frag = target as BiometricFragment
                val currentCard = extra as CardRecord
                val ctx = frag.context
                // Context.mainExecutor exists from API 28; older releases get an executor posting
                // to a Handler on the main looper, so prompt callbacks run on the main thread
                // either way.
                val executor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ctx.mainExecutor
                } else {
                    ExecutorCompat.create(Handler(ctx.mainLooper))
                }
                val callback = BiometricCallback(frag, currentCard)
                // The new prompt replaces any earlier one stored on the fragment before
                // authenticate is called.
                frag.biometricPrompt = BiometricPrompt(frag.activity, executor, callback)
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(ctx.getString(R.string.app_name))
                    .setDescription(ctx.getString(R.string.login_to_enter_keypass))
                    .setDeviceCredentialAllowed(true)
                    .build()
                // setDeviceCredentialAllowed(true) above lets the user pass with the device PIN,
                // pattern or password instead of a biometric.
                frag.biometricPrompt.authenticate(promptInfo)
            }

            // Close the bottom sheet and go back to the card list
            1 -> {
                val dialog = target as BottomSheetDialog
                val parent = extra as CardDetialsAddFragment
                // The sheet is dismissed first so it does not stay on screen over the card list
                // after the pop.
                dialog.dismiss()
                parent.parentFragmentManager.popBackStack()
            }

            // Hide the keyboard and clear the search field
            2 -> {
                val frag = target as CardFragment
                val views = extra as ListItemViews
                val activity = frag.requireActivity()
                val currentFocusedView = activity.currentFocus
                if (currentFocusedView != null) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                }
                // v is the clicked button, hidden once the field is cleared; a null view throws
                // here.
                v!!.visibility = View.GONE
                views.searchInput.setText("")
                // Restores the search icon as the left drawable and removes the top, right and
                // bottom ones.
                views.searchInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0)
                views.searchInput.clearFocus()
            }

            // Copy the text to the clipboard
            else -> {
                val frag = target as BackupActivity.SettingsFragment
                val views = extra as TitleBinding
                val ctx = frag.requireContext()
                // The service may be null, in which case the copy is skipped but the toast below
                // still shows.
                val clipboard: ClipboardManager? = ctx.getSystemService(ClipboardManager::class.java)
                // The label describes the clip; the copied text is the title's current text.
                val clip = ClipData.newPlainText("Vaultkeep", views.titleText.text)
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(
                    frag.context,
                    frag.getString(R.string.copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}
