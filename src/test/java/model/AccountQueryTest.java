/*
 * Tests the account DAO's text search and tag filter through Room's LiveData, and gives other
 * tests three helpers: runTasksNow, which makes LiveData work run on the calling thread; account,
 * which builds an Account from four fields; and restoreTasks, which puts the default executor back
 * after each test. names and tags subscribe with observeForever and return a list that the
 * observer fills, so that list is already filled when they return only if runTasksNow was called
 * first.
 */
package model;

import static org.junit.Assert.assertEquals;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.test.core.app.ApplicationProvider;

import com.sollatro.passwd.AppDatabase;
import com.sollatro.passwd.di.module.AppModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountQueryTest {
    /** Runs Room's LiveData queries at once, on this thread. */
    public static void runTasksNow() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
    }

    @After
    public void restoreTasks() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    public static Account account(String name, String username, String website, String tags) {
        Account account = new Account();
        account.accountName = name;
        account.username = username;
        account.website = website;
        account.tags = tags;
        return account;
    }

    static List<String> names(AppDatabase db, String query, String filter) {
        List<String> names = new ArrayList<>();
        // Each emission replaces the list's contents, so the returned list shows the latest
        // result, not an accumulation.
        db.accountDao().getAccounts(query, filter).observeForever(list -> {
            names.clear();
            for (Account account : list) names.add(account.accountName);
        });
        return names;
    }

    @Test
    public void searchesTheTextAndFiltersByTagTogetherAndApart() {
        runTasksNow();
        AppDatabase db = AppModule.INSTANCE.getDb(ApplicationProvider.getApplicationContext());
        db.accountDao().insert(account("Github", "octo", "github.com", "work"));
        db.accountDao().insert(account("Mail", "me", "mail.example.org", "personal, work"));
        db.accountDao().insert(account("Bank", "me", "bank.example.org", "finance"));

        assertEquals(Arrays.asList("Github", "Mail", "Bank"), names(db, null, null));
        assertEquals(Arrays.asList("Github", "Mail", "Bank"), names(db, " ", ""));
        assertEquals(Arrays.asList("Github"), names(db, "git", null));
        // Matching ignores case and reaches beyond the name: "ME" finds Mail and Bank by their
        // username me, and leaves out the octo account.
        assertEquals(Arrays.asList("Mail", "Bank"), names(db, "ME", null));
        assertEquals(Arrays.asList("Mail", "Bank"), names(db, "example", ""));
        assertEquals(Arrays.asList("Github", "Mail"), names(db, null, "work"));
        // A filter naming several tags is not split: "personal, work" keeps only Mail, whose tags
        // hold that text, and drops the account tagged just "work".
        assertEquals(Arrays.asList("Mail"), names(db, "", "personal, work"));
        assertEquals(Arrays.asList("Mail"), names(db, "mail", "work"));
        assertEquals(Arrays.asList(), names(db, "bank", "work"));
        assertEquals(Arrays.asList("work", "personal, work", "finance"), tags(db));
    }

    static List<String> tags(AppDatabase db) {
        List<String> tags = new ArrayList<>();
        // addAll without clear means a later emission would append, so this holds one result only
        // while the table stays unchanged.
        db.accountDao().getTags().observeForever(tags::addAll);
        return tags;
    }
}
