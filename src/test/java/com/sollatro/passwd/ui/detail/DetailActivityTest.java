/*
 * Checks the account detail screen, which creates an account when started without an id and edits
 * the stored one otherwise. db and stored are shared with the add-and-edit test: stored seeds one
 * account with a password and notes and returns its id. Each test builds the screen through start
 * and acts on the binding. It then checks the account table, the queued work or the started
 * intents, and answers confirmation dialogs through answerYes.
 */
package com.sollatro.passwd.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.binding.AbstractEntryEditBinding;

import com.sollatro.passwd.AppDatabase;
import com.sollatro.passwd.di.module.AppModule;

import model.Account;
import model.AccountQueryTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Returns the app's database from AppModule for the test application context, so tests read
     * the same tables the screens write.
     */
    public static AppDatabase db() {
        return AppModule.INSTANCE.getDb(ApplicationProvider.getApplicationContext());
    }

    /**
     * Inserts one account with fixed fields and returns the id from insert, which tests then pass
     * to the screen.
     */
    public static long stored() {
        Account account = AccountQueryTest.account("Github", "octo", "github.com", "work");
        account.password = "old-secret";
        account.notes = "2fa on";
        return db().accountDao().insert(account);
    }

    /**
     * A null id is put as a null Long extra, which the screen handles as a new entry. The looper
     * is drained so a loaded account is bound before the test reads it.
     */
    static DetailActivity start(Long id) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DetailActivity.class).putExtra(DetailActivity.ARG_ACCOUNT_ID, id);
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Clicks the positive button of the latest dialog and runs the work that click posts.
     */
    static void answerYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewEntryIsSavedTheAutoBackupQueuedAndTheScreenCloses() throws Exception {
        // WorkManager must be set up for tests before saving, because a save with auto_backup on
        // enqueues unique work that is counted afterwards.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext());
        AppModule.INSTANCE.getSharedPre(ApplicationProvider.getApplicationContext()).edit().putBoolean("auto_backup", true).apply();
        DetailActivity activity = start(null);
        AbstractEntryEditBinding binding = activity.getBinding();
        binding.accountNameInput.setText("Mail");
        binding.usernameInput.setText("me");
        binding.passwordInput.setText("s3cret");
        binding.websiteInput.setText("mail.example.org");
        binding.tagsInput.setText("personal");
        binding.notesInput.setText("backup codes in the safe");
        binding.saveButton.performClick();

        // The first account in an empty table gets id 1.
        Account saved = db().accountDao().findById(1L);
        assertEquals("Mail me s3cret mail.example.org personal backup codes in the safe", saved.accountName + " " + saved.username + " " + saved.password + " " + saved.website + " " + saved.tags + " " + saved.notes);
        // Exactly one work item is queued under the unique name AutoBackupWorker.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("AutoBackupWorker").get().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEditShowsTheAccountAndSavesTheNewPassword() {
        long id = stored();
        DetailActivity activity = start(id);
        AbstractEntryEditBinding binding = activity.getBinding();
        assertEquals("Github octo old-secret github.com work 2fa on", binding.accountNameInput.getText() + " " + binding.usernameInput.getText() + " " + binding.passwordInput.getText() + " " + binding.websiteInput.getText() + " " + binding.tagsInput.getText() + " " + binding.notesInput.getText());
        binding.passwordInput.setText("new-secret");
        binding.saveButton.performClick();

        assertEquals("new-secret", db().accountDao().findById(id).password);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void generateFillsANewTenCharacterPassword() {
        DetailActivity activity = start(stored());
        // Generate fills in a ten-character password, two fewer than the add-and-edit screen's
        // generator, and replaces the shown one.
        activity.getBinding().newPasswordText.performClick();
        String generated = activity.getBinding().passwordInput.getText().toString();
        assertEquals(10, generated.length());
        assertNotEquals("old-secret", generated);
    }

    @Test
    public void deleteAsksThenRemovesTheAccountAndCloses() {
        long id = stored();
        DetailActivity activity = start(id);
        // Delete and share both ask first; nothing is removed or sent until the positive button is
        // pressed.
        activity.getBinding().deleteButton.performClick();
        answerYes();

        assertNull(db().accountDao().findById(id));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareAsksThenSendsTheNameUserAndPasswordAsPlainText() {
        DetailActivity activity = start(stored());
        activity.getBinding().shareButton.performClick();
        answerYes();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text puts name, user name and password on separate lines and leaves out
        // website, tags and notes.
        assertEquals("Account Name: Github\nUserName: octo\nPassword: old-secret", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
