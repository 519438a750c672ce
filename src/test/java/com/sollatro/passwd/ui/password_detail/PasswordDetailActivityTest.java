/*
 * Opens the password detail screen on the account DetailActivityTest.stored saves and checks what
 * the screen shows and does. It covers the joined fields, the password mask toggled off and on
 * again, three copy buttons, and opening the website with and without an app to handle it. The
 * main looper is idled after setup and after each toggle, so work posted there is applied before
 * the check.
 */
package com.sollatro.passwd.ui.password_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;

import androidx.test.core.app.ApplicationProvider;

import com.sollatro.passwd.MainActivity;
import com.sollatro.passwd.ui.detail.DetailActivityTest;

import databinding.PasswordDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordDetailActivityTest {
    @Test
    public void showsTheEntryTogglesItsFieldsCopiesAndOpensTheWebsiteIfAnAppCan() {
        Context context = ApplicationProvider.getApplicationContext();
        long id = DetailActivityTest.stored();
        Intent intent = new Intent(context, PasswordDetailActivity.class).putExtra(MainActivity.KEY_PASSWORD_ID, id);
        PasswordDetailActivity activity = Robolectric.buildActivity(PasswordDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PasswordDetailBinding binding = activity.binding;

        // Title, address, login, password and remark, joined by single spaces, must match what
        // stored() saved.
        assertEquals("Github github.com octo old-secret 2fa on", binding.title.getText() + " " + binding.url.getText() + " " + binding.currentLoginField.getText() + " " + binding.currentPasswordField.getText() + " " + binding.remark.getText());
        // The password starts masked; each tap on showSecurityField flips between no
        // transformation and the password mask.
        assertTrue(binding.currentPasswordField.getTransformationMethod() instanceof PasswordTransformationMethod);
        binding.showSecurityField.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(binding.currentPasswordField.getTransformationMethod());
        binding.showSecurityField.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.currentPasswordField.getTransformationMethod() instanceof PasswordTransformationMethod);

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy replaces the primary clip, so every check reads item 0 of the latest clip; the
        // tap on openLogin copies the login.
        binding.copyPassword.performClick();
        assertEquals("old-secret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
        binding.openLogin.performClick();
        assertEquals("octo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        binding.copyRemark.performClick();
        assertEquals("2fa on", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        binding.url.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The view intent carries the address exactly as stored, with no scheme added.
        assertEquals(Uri.parse("github.com"), opened.getData());
        // With no app to open the address, the screen stays.
        shadowOf((Application) context).checkActivities(true);
        binding.url.performClick();
        assertFalse(activity.isFinishing());
    }
}
