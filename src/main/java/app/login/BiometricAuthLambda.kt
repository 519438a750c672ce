/*
 * Reacts to the stored master key data handed to the login screen as a list of byte arrays. An
 * empty list starts master key creation after a pause. A non-empty list, on Android P or later,
 * shows a biometric prompt that reports to BiometricCallback, with its CancellationSignal kept on
 * the activity. Older versions go straight to the master key screen in ask mode and close the
 * login screen.
 */
package app.login

import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import app.ui.DialogClickListener
import com.sollatro.passwd.R
import com.sollatro.passwd.ui.auth.MasterKeyActivity
import com.sollatro.passwd.ui.splash.NewLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only the list's emptiness is checked; the byte arrays themselves are never read here.
 */
class BiometricAuthLambda(private val activity: NewLoginActivity) : (List<ByteArray>) -> Unit {
    override fun invoke(list: List<ByteArray>) {
        val noMasterKeySaved = list.isEmpty()
        if (noMasterKeySaved) {
            // The delay helper is a suspend function, so it needs a coroutine. The main dispatcher
            // keeps its startActivity and finish calls on the UI thread.
            CoroutineScope(Dispatchers.Main).launch { CreateMasterKeyDelay(activity).invoke() }
            return
        }

        // go behind the biometric security layer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val prompt =
                BiometricPrompt.Builder(activity)
                    .setTitle(activity.getString(R.string.app_name))
                    .setSubtitle(activity.getString(R.string.login_to_enter_keypass))
                    .setNegativeButton(
                        "Cancel",
                        activity.mainExecutor,
                        DialogClickListener(activity, 2)
                    )
                    .build()

            // The signal is assigned to the activity before authenticate runs, because that call
            // reads it back with a non-null assertion.
            activity.cancellationSignal =
                CancellationSignal().apply { setOnCancelListener(CancellationListener(activity)) }
            prompt.authenticate(
                activity.cancellationSignal!!,
                activity.mainExecutor,
                BiometricCallback(activity)
            )
        } else {
            // just ask for master key
            val askForMasterKeyIntent = Intent(activity, MasterKeyActivity::class.java)
            // The "flow" key matches the one used by the creation path; only the value differs.
            askForMasterKeyIntent.putExtra("flow", "askForMasterKey")
            activity.startActivity(askForMasterKeyIntent)
            // Finishing removes the login screen, so going back does not return to it.
            activity.finish()
        }
    }
}
