/*
 * Sets up a biometric prompt and its text in onCreate, and leaves showing the prompt to a click
 * listener on the submit button. Only success has a handler, and it opens the next screen and
 * closes this one.
 */
package com.sollatro.passwd.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import app.click.ActionClickListener
import base.BaseActivity
import com.sollatro.passwd.R
import com.sollatro.passwd.ui.nav.DashboardActivity

/** Unlocks the app through the biometric prompt: its button asks, success opens the dashboard. */
class AuthenticationActivity : BaseActivity() {
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo

    init {
        // The component fills fields once a context is available, before onCreate runs. Its method
        // for this screen is empty, because the screen has no injected fields.
        addOnContextAvailableListener {
            (generatedComponent() as AuthenticationActivity_GeneratedInjector).injectAuthenticationActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        // mainExecutor delivers the callback on the main thread, where starting an activity is
        // allowed.
        biometricPrompt = BiometricPrompt(this, mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                startActivity(Intent(this@AuthenticationActivity, DashboardActivity::class.java))
                // finish removes this screen, so Back from the dashboard does not return to it.
                finish()
            }
        })
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name))
            .setSubtitle(getString(R.string.login_to_enter_keypass))
            .setNegativeButtonText("Cancel")
            .build()
        // The listener is set last, after biometricPrompt and promptInfo are assigned. Both are
        // lateinit and would throw if read earlier.
        ActivityCompat.requireViewById<View>(this, R.id.submit_button).setOnClickListener(ActionClickListener(3, this))
    }
}
