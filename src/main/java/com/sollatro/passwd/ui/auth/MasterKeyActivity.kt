/*
 * Hosts one of two master-key fragments in its container, picked by the launching intent.
 */
package com.sollatro.passwd.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollatro.passwd.R
import com.sollatro.passwd.ui.auth.master_key.CreateMasterKeyFragment
import com.sollatro.passwd.ui.auth.master_key.LockMasterKeyFragment

/** The master key screen: extra "flow" = "createMasterKey" makes the key, any other asks for it. */
class MasterKeyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_master_key)
        // On recreation, the fragment manager restores the fragment already added, so adding one
        // only on a fresh start avoids stacking a second.
        if (savedInstanceState == null) {
            // A missing extra is null and compares unequal, so it opens the lock screen.
            val create = intent.getStringExtra("flow") == "createMasterKey"
            val fragment = if (create) CreateMasterKeyFragment() else LockMasterKeyFragment()
            supportFragmentManager.beginTransaction().add(R.id.fragment, fragment).commit()
        }
    }
}
