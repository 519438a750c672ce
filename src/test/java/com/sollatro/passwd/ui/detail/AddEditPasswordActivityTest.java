/*
 * Runs the add-and-edit password screen in both modes from the same intent, checking the category
 * dropdown, the password generator, and the save and delete buttons against the account table. The
 * main looper is drained after each screen is built so loaded data is shown, and the task executor
 * delegate is reset after the test.
 */
package com.sollatro.passwd.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import bindings.ActivityAddEditPasswordBinding;

import java.util.ArrayList;
import java.util.List;

import model.Account;
import model.AccountQueryTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.arch.core.executor.ArchTaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class AddEditPasswordActivityTest {
    @After
    public void restoreTasks() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Drains the main looper after setup, so data loaded from the database, such as the categories
     * and the account being edited, is on screen before the test reads it.
     */
    static AddEditPasswordActivity start(Intent intent) {
        AddEditPasswordActivity activity = Robolectric.buildActivity(AddEditPasswordActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the dropdown adapter's items in order as text.
     */
    static List<String> categories(ActivityAddEditPasswordBinding binding) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < binding.categoryDropdown.getAdapter().getCount(); i++) {
            names.add(binding.categoryDropdown.getAdapter().getItem(i).toString());
        }
        return names;
    }

    @Test
    public void addsAndEditsAnAccountThroughItsButtons() {
        // Two accounts are stored first: the one to edit, and another whose tags are games and
        // work.
        AccountQueryTest.runTasksNow();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddEditPasswordActivity.class);
        long id = DetailActivityTest.stored();
        Account other = AccountQueryTest.account("Shop", "me", "shop.example.org", "games, work");
        DetailActivityTest.db().accountDao().insert(other);

        AddEditPasswordActivity adding = start(intent);
        ActivityAddEditPasswordBinding binding = adding.getBinding();
        assertEquals("Add password", binding.titleText.getText().toString());
        // games, taken from the stored tags, is added once after the other seven choices, while
        // work, already listed, is not repeated.
        assertEquals(List.of("personal", "work", "finance", "shopping", "travel", "social", "others", "games"), categories(binding));
        assertEquals("personal", binding.categoryDropdown.getText().toString());
        binding.categoryButton.performClick();
        assertTrue(binding.categoryDropdown.isPopupShowing());
        ListView popupList = new ListView(adding);
        popupList.setAdapter(binding.categoryDropdown.getAdapter());
        // Calls the dropdown's click listener directly, with a list built on its adapter, at
        // position 2, which is finance, as if it had been chosen from the popup.
        binding.categoryDropdown.getOnItemClickListener().onItemClick(popupList, null, 2, 2);
        binding.accountNameInput.setText("Bank");
        binding.userNameInput.setText("me");
        // In add mode the header field's start icon generates a twelve-character password; in edit
        // mode the icon is absent.
        binding.headerLayout.findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
        String generated = binding.passwordInput.getText().toString();
        assertEquals(12, generated.length());
        // In add mode the options button saves; the new account is read back as id 3, after the
        // two seeded rows.
        binding.optionsButton.performClick();
        Account saved = DetailActivityTest.db().accountDao().findById(3L);
        assertEquals("Bank me finance " + generated, saved.accountName + " " + saved.username + " " + saved.tags + " " + saved.password);
        assertTrue(adding.isFinishing());

        // With accountId set, the same screen switches to edit mode, loads the account and shows
        // its tag as the selected category.
        AddEditPasswordActivity editing = start(new Intent(intent).putExtra("accountId", id));
        binding = editing.getBinding();
        assertEquals("Edit password", binding.titleText.getText().toString());
        assertNull(binding.headerLayout.getStartIconDrawable());
        assertEquals("Github octo old-secret work", binding.accountNameInput.getText() + " " + binding.userNameInput.getText() + " " + binding.passwordInput.getText() + " " + binding.categoryDropdown.getText());
        assertNotNull(binding.categoryIcon.getDrawable());
        binding.categoryIcon.performClick();
        assertTrue(binding.categoryDropdown.isPopupShowing());
        // In edit mode delete removes the account at once, with no confirmation, and closes the
        // screen.
        binding.deleteButton.performClick();
        assertNull(DetailActivityTest.db().accountDao().findById(id));
        assertTrue(editing.isFinishing());
    }
}
