/*
 * Routes the splash screen's biometric outcome. Success starts the dashboard and an error hands
 * over to askForMasterKey. Both paths finish the splash screen, so Back does not return to it.
 */
package app.login

import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import com.sollatro.passwd.ui.auth.MasterKeyActivity
import com.sollatro.passwd.ui.nav.DashboardActivity
import com.sollatro.passwd.ui.splash.NewLoginActivity

/** The splash screen's biometric result: success opens the dashboard, an error asks for the master key. */
class BiometricCallback(private val activity: NewLoginActivity) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.startActivity(Intent(activity, DashboardActivity::class.java))
        activity.finish()
    }

    /**
     * onAuthenticationFailed is not overridden, so a rejected try leaves the prompt up for another
     * attempt.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        askForMasterKey(activity)
    }
}

/** Opens the master key screen in the askForMasterKey flow and finishes the splash screen. */
fun askForMasterKey(activity: NewLoginActivity) {
    activity.startActivity(Intent(activity, MasterKeyActivity::class.java).putExtra("flow", "askForMasterKey"))
    activity.finish()
}
