/*
 * Checks that saving from the detail view model inserts a new account once and then updates the
 * stored one. save launches the same insert-or-update task the save button uses, in the view
 * model's own scope. rows reads every stored account back as "id name password" strings. The test
 * calls save and rows in turn and relies on each save and query having finished when the call
 * returns, since it asserts straight after.
 */
package com.sollatro.passwd.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.ui.InsertOrUpdateTask;

import base.HiltComponentTest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.Account;
import model.AccountQueryTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailViewModelTest {
    @After
    public void restoreTasks() {
        // Clears any delegate a test set on ArchTaskExecutor, so the next test starts with the
        // default executors.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** Saves the loaded account as the save button does: the task in the view model's scope. */
    static void save(DetailViewModel viewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertOrUpdateTask(viewModel, () -> Unit.INSTANCE, null));
    }

    static List<String> rows(DetailViewModel viewModel) {
        List<String> rows = new ArrayList<>();
        // rows is filled only if the query answers before the method returns; with tasks running
        // at once it holds the whole table when read.
        viewModel.database.accountDao().getAccounts(null, null).observeForever(list -> list.forEach(account -> rows.add(account.id + " " + account.accountName + " " + account.password)));
        return rows;
    }

    @Test
    public void aNewAccountIsInsertedOnceAndAStoredOneIsUpdated() {
        AccountQueryTest.runTasksNow();
        HiltComponentTest.HostActivity activity = Robolectric.buildActivity(HiltComponentTest.HostActivity.class).setup().get();
        // The view model comes from a provider on a started host activity rather than being
        // constructed directly, so the activity's default factory builds it.
        DetailViewModel viewModel = new ViewModelProvider(activity).get(DetailViewModel.class);

        viewModel.loadAccount(null);
        Account created = viewModel.account.getValue();
        // A new account starts with id 0. After the first save the same object carries the
        // generated id, and the single row later shows that the second save updated it instead of
        // inserting again.
        assertEquals(0, created.id);
        created.accountName = "Github";
        created.password = "first";
        save(viewModel);
        assertTrue(created.id > 0);
        created.password = "second";
        save(viewModel);
        assertEquals(List.of(created.id + " Github second"), rows(viewModel));

        // Reloading by id reads the stored copy, which must already hold the second password.
        viewModel.loadAccount(created.id);
        Account stored = viewModel.account.getValue();
        assertEquals("second", stored.password);
        stored.password = "third";
        save(viewModel);
        assertEquals(List.of(created.id + " Github third"), rows(viewModel));
    }
}
