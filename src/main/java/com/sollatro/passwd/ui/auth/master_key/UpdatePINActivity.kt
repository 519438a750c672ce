/*
 * Hosts the update-key fragment in its container, reusing the master key screen's layout.
 */
package com.sollatro.passwd.ui.auth.master_key

import android.os.Bundle
import app.ui.masterkey.UpdateKeyFragment
import base.BaseActivity
import com.sollatro.passwd.R

/** Change PIN, opened from Settings: the update form, then the settings list in its place. */
class UpdatePINActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_master_key)
        // The fragment is added only on a fresh start; after recreation, the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment, UpdateKeyFragment()).commit()
        }
    }
}
