/*
 * Passes a card to the list's onShow callback once the biometric prompt succeeds.
 */
package app.ui.action

import androidx.biometric.BiometricPrompt
import model.CardRecord

/** Shows [card] once the biometric prompt succeeds; an error or a failed try leaves the list as it is. */
class BiometricCallback(
    private val frag: BiometricFragment,
    private val card: CardRecord
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Calls the base first; onShow then gets the card fixed when this callback was built.
        super.onAuthenticationSucceeded(result)
        frag.onShow(card)
    }
}
