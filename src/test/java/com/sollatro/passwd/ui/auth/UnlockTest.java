/*
 * Exercises the master-key flows end to end under Robolectric: the first-launch splash that leads
 * to creating a key, validation of a new key, unlocking by biometric prompt or typed key, and
 * changing the key from settings. Tasks are run immediately during each test and the executor
 * delegate is cleared afterwards. The main looper is advanced by hand with idle, so the screens'
 * timed steps run on demand. Stored keys are read through the Hilt view-model map and compared
 * after decryption, and next checks each hand-off between screens and builds the following
 * activity.
 */
package com.sollatro.passwd.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.binding.FieldViewHolder;
import app.binding.ItemViewHolder;
import app.data.KeyDataSource;
import app.data.KeyEntry;
import app.ui.masterkey.LoginViewModel;
import app.ui.masterkey.UpdateKeyFragment;
import app.util.AesCipher;

import com.sollatro.passwd.R;
import com.sollatro.passwd.ui.auth.master_key.CreateMasterKeyFragment;
import com.sollatro.passwd.ui.auth.master_key.LockMasterKeyFragment;
import com.sollatro.passwd.ui.auth.master_key.UpdatePINActivity;
import com.sollatro.passwd.ui.nav.DashboardActivity;
import com.sollatro.passwd.ui.settings.MySettingsFragment;
import com.sollatro.passwd.ui.splash.NewLoginActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import device.BiometricSensor;

import java.time.Duration;

import model.AccountQueryTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnlockTest {
    @Before
    public void runTasksNow() {
        AccountQueryTest.runTasksNow();
    }

    @After
    public void restoreTasks() {
        // Clears the delegate set for the test, so later tests get ArchTaskExecutor's default
        // executor back.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Reaches the key data source without any screen: the Hilt entry point exposes the view-model
     * provider map, the LoginViewModel provider gives an instance, and its repository's dataSource
     * is returned so tests can insert and load keys directly.
     */
    static KeyDataSource keys() {
        Object viewModels = EntryPoints.get(ApplicationProvider.getApplicationContext(), HiltViewModelFactory.ViewModelFactoriesEntryPoint.class);
        return ((LoginViewModel) ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) viewModels).getHiltViewModelMap().get(LoginViewModel.class).get()).repository.dataSource;
    }

    /**
     * The one-element array lets the observer lambda pass the value out, since a lambda cannot
     * assign a local. The value is read right after observeForever returns, so the load must
     * already have delivered by then. No entry gives null; otherwise masterKey is decrypted with
     * the same cipher the tests use to insert keys.
     */
    static String storedKey() {
        KeyEntry[] entry = new KeyEntry[1];
        keys().loadKey().observeForever(value -> entry[0] = value);
        return entry[0] == null ? null : AesCipher.create(new byte[16]).decrypt(entry[0].masterKey);
    }

    /**
     * Moves the main looper clock forward by the given time and runs everything that falls due,
     * which is how the screens' delayed transitions are triggered; idle(0) runs only work already
     * due.
     */
    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that the given one started, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the queue, so a second call returns the next
        // one or null. The finishing check makes each hand-off replace the screen instead of
        // stacking on it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Clicks submit and drains posted work, so validation results are visible on return.
     */
    static void submit(View form) {
        form.findViewById(R.id.submit_button).performClick();
        idle(0);
    }

    /**
     * Puts the key in secondInputField and the confirmation in inputField, submits, and returns
     * the text of the label the caller expects to carry the error; that label must be visible.
     */
    static String masterKeyError(FieldViewHolder form, String key, String confirmation, TextView label) {
        form.secondInputField.setText(key);
        form.inputField.setText(confirmation);
        submit(form.root);
        assertEquals(View.VISIBLE, label.getVisibility());
        return label.getText().toString();
    }

    @Test
    public void firstLaunchShowsTheSplashThenStoresTheNewMasterKeyEncryptedAndOpensTheDashboard() {
        NewLoginActivity splash = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        assertEquals("Passwd", ((TextView) splash.findViewById(R.id.textView)).getText().toString());
        // With no key stored, one second of looper time takes the splash on to the master-key
        // screen.
        idle(1000);
        MasterKeyActivity screen = next(splash, MasterKeyActivity.class);
        CreateMasterKeyFragment fragment = (CreateMasterKeyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        FieldViewHolder form = fragment.getBinding();
        // Each eye icon toggles only its own field: the first click removes the mask, and a second
        // click on the first icon restores PasswordTransformationMethod.
        form.iconView.performClick();
        assertNull(form.inputField.getTransformationMethod());
        form.secondIconView.performClick();
        assertNull(form.secondInputField.getTransformationMethod());
        form.iconView.performClick();
        assertTrue(form.inputField.getTransformationMethod() instanceof PasswordTransformationMethod);
        form.secondInputField.setText("open-sesame");
        form.inputField.setText("open-sesame");
        submit(form.root);
        // Submit shows progress first; the key is stored and the dashboard started only after a
        // further 1.4 seconds.
        assertEquals(View.VISIBLE, fragment.buttonProgress.getVisibility());
        idle(1400);
        assertEquals("open-sesame", storedKey());
        next(screen, DashboardActivity.class);
    }

    @Test
    public void theMasterKeyMustBeFilledLongEnoughAndConfirmed() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MasterKeyActivity.class).putExtra("flow", "createMasterKey");
        MasterKeyActivity screen = Robolectric.buildActivity(MasterKeyActivity.class, intent).setup().get();
        FieldViewHolder form = ((CreateMasterKeyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment)).getBinding();
        // The checks run in order and the first failure wins: a blank key (a single space counts),
        // a key shorter than four characters, an empty confirmation, then a mismatch. abcd passing
        // the length check shows that four characters are enough. Key errors appear on
        // secondLabelView and confirmation errors on labelView.
        assertEquals(screen.getString(R.string.master_key_cannot_be_blank), masterKeyError(form, " ", "", form.secondLabelView));
        assertEquals(screen.getString(R.string.minimumpassword), masterKeyError(form, "abc", "abc", form.secondLabelView));
        assertEquals(screen.getString(R.string.confirm_master_key_cannot_be_blank), masterKeyError(form, "abcd", "", form.labelView));
        assertEquals(screen.getString(R.string.enter_correct_master_key), masterKeyError(form, "abcd", "abce", form.labelView));
        // Even after the delay, none of the rejected attempts may have stored a key.
        idle(1400);
        assertNull(storedKey());
    }

    @Test
    public void aStoredKeyUnlocksThroughTheBiometricPromptOrTheMasterKey() {
        keys().insert(new KeyEntry(AesCipher.create(new byte[16]).encrypt("1234"), 0));
        NewLoginActivity splash = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // With a key stored, a simulated sensor touch opens the dashboard without typing.
        BiometricSensor.touch();
        idle(0);
        next(splash, DashboardActivity.class);

        // A second splash whose prompt is dismissed with the negative button falls back to the
        // typed master key.
        splash = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        BiometricSensor.pressNegativeButton();
        idle(0);
        MasterKeyActivity screen = next(splash, MasterKeyActivity.class);
        LockMasterKeyFragment fragment = (LockMasterKeyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        ItemViewHolder form = fragment.get_binding();
        form.iconView.performClick();
        assertNull(form.inputField.getTransformationMethod());
        form.iconView.performClick();
        assertTrue(form.inputField.getTransformationMethod() instanceof PasswordTransformationMethod);
        form.inputField.setText("4321");
        submit(form.root);
        // A wrong key sets the error label and stays on the screen; the right one opens the
        // dashboard after a second.
        assertEquals(screen.getString(R.string.enter_correct_master_key), form.labelView.getText().toString());
        form.inputField.setText("1234");
        submit(form.root);
        idle(1000);
        next(screen, DashboardActivity.class);
    }

    @Test
    public void changePinChecksTheCurrentKeyStoresTheNewOneAndReturnsToTheSettings() {
        keys().insert(new KeyEntry(AesCipher.create(new byte[16]).encrypt("1234"), 0));
        UpdatePINActivity screen = Robolectric.buildActivity(UpdatePINActivity.class).setup().get();
        UpdateKeyFragment fragment = (UpdateKeyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment);
        FieldViewHolder form = fragment.getBinding();
        // inputField holds the current key and secondInputField the new one. A wrong current key
        // is rejected, and the stored key is still 1234 after waiting.
        form.inputField.setText("9999");
        form.secondInputField.setText("5678");
        submit(form.root);
        assertEquals(screen.getString(R.string.enter_correct_master_key), form.labelView.getText().toString());
        idle(800);
        assertEquals("1234", storedKey());
        // With the right current key the new one replaces it and a toast confirms it. The same
        // activity then hosts the settings fragment in R.id.fragment, and its first row is Change
        // PIN.
        form.inputField.setText("1234");
        submit(form.root);
        idle(800);
        assertEquals("5678", storedKey());
        assertEquals("Successfully Updated the PIN", ShadowToast.getTextOfLatestToast());
        RecyclerView list = ((MySettingsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment)).getListView();
        assertEquals("Change PIN", ((TextView) list.getChildAt(0).findViewById(android.R.id.title)).getText().toString());
    }
}
