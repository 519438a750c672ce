/*
 * Sends the user to the master key screen when the biometric prompt's cancellation signal fires.
 */
package app.login

import android.os.CancellationSignal
import com.sollatro.passwd.ui.splash.NewLoginActivity

/** A cancelled biometric prompt falls back to the master key. */
class CancellationListener(private val activity: NewLoginActivity) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        askForMasterKey(activity)
    }
}
