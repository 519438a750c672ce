/*
 * Suspending helper for the login screen, so it must be called from a coroutine.
 */
package app.login

import android.content.Intent
import com.sollatro.passwd.ui.auth.MasterKeyActivity
import com.sollatro.passwd.ui.splash.NewLoginActivity
import kotlinx.coroutines.delay

class CreateMasterKeyDelay(private val activity: NewLoginActivity) {

    /**
     * Waits a second, then opens the master key creation flow.
     */
    suspend operator fun invoke() {
        // Suspends rather than blocking, so the main thread stays responsive.
        delay(1000)

        val masterKeyIntent = Intent(activity, MasterKeyActivity::class.java)
        masterKeyIntent.putExtra("flow", "createMasterKey")

        activity.startActivity(masterKeyIntent)
        // The login screen closes once the new screen is started.
        activity.finish()
    }
}
