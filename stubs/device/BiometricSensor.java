package device;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's biometric sensor and the system's prompt dialog, which Robolectric has
 * not: a test or the start example answers the pending prompt. Robolectric's ShadowBiometricPrompt
 * holds the prompt that the app's code started (android.hardware.biometrics.BiometricPrompt, which
 * androidx.biometric also goes through); this answers it as a finger on the sensor or a press on the
 * prompt's negative button would.
 */
public final class BiometricSensor {
    private BiometricSensor() {
    }

    /** A recognised finger: the pending prompt's callback gets onAuthenticationSucceeded. */
    public static void touch() {
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    }

    /** The negative button (the app's "Cancel"): the prompt closes and the button's listener runs. */
    public static void pressNegativeButton() {
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        Object button = ReflectionHelpers.getField(prompt, "mNegativeButtonInfo");
        Executor executor = ReflectionHelpers.getField(button, "executor");
        DialogInterface.OnClickListener listener = ReflectionHelpers.getField(button, "listener");
        ShadowBiometricPrompt.reset();
        executor.execute(() -> listener.onClick(null, DialogInterface.BUTTON_NEGATIVE));
    }
}
