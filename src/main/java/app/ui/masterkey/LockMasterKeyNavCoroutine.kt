/*
 * After a one-second pause, opens the dashboard from the lock fragment and finishes its host
 * MasterKeyActivity; any failure, such as a detached fragment, is only logged.
 */
package app.ui.masterkey

import android.content.Intent
import com.sollatro.passwd.ui.auth.MasterKeyActivity
import com.sollatro.passwd.ui.auth.master_key.LockMasterKeyFragment
import com.sollatro.passwd.ui.nav.DashboardActivity
import kotlinx.coroutines.delay

suspend fun lockMasterKeyNavCoroutine(lockMasterKeyFrag: LockMasterKeyFragment) {

    delay(1000)

    try {
        lockMasterKeyFrag.startActivity(Intent(
            lockMasterKeyFrag.requireContext(),
            DashboardActivity::class.java)
        )
        // The cast throws if the host is some other activity, and the catch logs that.
        val masterKeyActivity = lockMasterKeyFrag.activity as MasterKeyActivity
        masterKeyActivity.finish()

    } catch (e: Exception) {
        e.printStackTrace()
    }

}
