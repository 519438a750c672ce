/*
 * Exercises the dashboard screen against the database from AppModule, usually holding the three
 * accounts threeAccounts saves. start builds the activity and advances the main looper, list lays
 * out the nav host's list so its rows exist, and assertShown polls until the rows show the
 * expected names. The tests cover the empty view, search, the drawer's menu and tag folders,
 * copying and opening entries, and the view models behind search, filter and drawer. Every test
 * begins with AccountQueryTest.runTasksNow and ends by clearing the executor delegate, so a test
 * that replaces the delegate does not leak it.
 */
package com.sollatro.passwd.ui.nav;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.binding.ItemDetailBinding;

import com.sollatro.passwd.AppDatabase;
import com.sollatro.passwd.R;
import com.sollatro.passwd.ui.settings.SettingsActivity;
import com.sollatro.passwd.cards.card.CardActivity;
import com.sollatro.passwd.di.module.AppModule;
import com.sollatro.passwd.ui.detail.DetailActivity;
import com.sollatro.passwd.ui.generate.GeneratePasswordActivity;
import com.sollatro.passwd.ui.home.DashboardViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import model.Account;
import model.AccountDao;
import model.AccountQueryTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    @Before
    public void tasks() {
        AccountQueryTest.runTasksNow();
    }

    @After
    public void restoreTasks() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** Two work accounts and one personal, each with the password name-secret; returns the personal one's id. */
    private static long threeAccounts() {
        AccountDao accounts = AppModule.INSTANCE.getDb(ApplicationProvider.getApplicationContext()).accountDao();
        long id = 0;
        // Inserted in the order work, work, personal; id keeps only the last insert's id, which
        // belongs to the personal account.
        for (String[] saved : new String[][]{{"Github", "work"}, {"Gitlab", "work"}, {"Bank", "personal"}}) {
            Account account = AccountQueryTest.account(saved[0], "me", saved[0] + ".com", saved[1]);
            account.password = saved[0] + "-secret";
            id = accounts.insert(account);
        }
        return id;
    }

    private static DashboardActivity start() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A second of looper time lets the first query and the list updates posted to the main
        // thread run before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static RecyclerView list(DashboardActivity activity) {
        // The cast assumes the nav host fragment's root view is the list itself.
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView();
        // A RecyclerView creates its child rows only during layout, so measuring and laying out at
        // 1080 by 1920 makes getChildCount and getChildAt reflect what the adapter holds now.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The list shows these names ("empty" for the empty view), once its differ is done. */
    private static void assertShown(DashboardActivity activity, String... expected) throws InterruptedException {
        List<String> names = new ArrayList<>();
        // Up to 50 tries, each sleeping 20 ms for work off the main thread and advancing the main
        // looper 100 ms. If expected were empty the loop would never run, since names starts
        // empty, and the check would pass without reading the list.
        for (int tries = 0; tries < 50 && !names.equals(List.of(expected)); tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView list = list(activity);
            names.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                Object row = DataBindingUtil.findBinding(list.getChildAt(i));
                names.add(row instanceof ItemDetailBinding ? ((ItemDetailBinding) row).subtitleText.getText().toString() : "empty");
            }
        }
        // Reached on a match or after the last try, so a failure shows the names last seen.
        assertEquals(List.of(expected), names);
    }

    @Test
    public void theListShowsTheSavedAccountsAndTheEmptyViewWhenThereAreNone() throws InterruptedException {
        assertShown(start(), "empty");
        threeAccounts();
        // A fresh activity is started, so the list is read after the inserts.
        assertShown(start(), "Github", "Gitlab", "Bank");
    }

    @Test
    public void typingNarrowsTheListAndClearingBringsAllBackEvenWhenAnEarlierSearchAnswersLast() throws InterruptedException {
        threeAccounts();
        List<Runnable> queries = new ArrayList<>();
        // From here queries wait in a queue instead of running, anything posted to the main thread
        // runs inline, and every call counts as being on the main thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { queries.add(runnable); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Runs the queued work last in, first out until the queue is empty, including work queued
        // while draining.
        Runnable answerNewestFirst = () -> { while (!queries.isEmpty()) queries.remove(queries.size() - 1).run(); };
        DashboardActivity activity = start();
        answerNewestFirst.run();
        activity.binding.searchInput.setText("git");
        answerNewestFirst.run();
        assertShown(activity, "Github", "Gitlab");
        // Typing "gith" and then clearing queues both searches; draining newest first runs the
        // work for the empty text before the work for "gith", so the older search answers last and
        // the list must still show all three.
        activity.binding.searchInput.setText("gith");
        activity.binding.searchInput.setText("");
        answerNewestFirst.run();
        assertShown(activity, "Github", "Gitlab", "Bank");
    }

    private static List<String> chooseInDrawer(DashboardActivity activity, String entry) {
        // Idling first lets the drawer's list bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView entries = activity.drawerFragment.getValue().binding.recyclerView;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Every drawer row is assumed to be a TextView. A click on the match does not stop the
            // loop, so the full entry list is still returned, and the second idle applies the
            // click's effects.
            texts.add(((TextView) entries.getChildAt(i)).getText().toString());
            if (texts.get(i).equals(entry)) entries.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    @Test
    public void theDrawerOpensWithItsMenuAndTagFoldersAFolderFiltersAndTheMenuOpensItsScreens() throws InterruptedException {
        threeAccounts();
        DashboardActivity activity = start();
        ArrayList<View> navigationButton = new ArrayList<>();
        // The navigation button is found by its content description, the open_drawer string.
        activity.binding.bottomAppBar.findViewsWithText(navigationButton, activity.getString(R.string.open_drawer), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        navigationButton.get(0).performClick();
        // Two seconds of looper time let the bottom sheet settle before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(STATE_HALF_EXPANDED, activity.drawerFragment.getValue().getBehavior().getState());
        // Three menu entries, the "Tags" header, then each tag once in the order first saved;
        // choosing "work" keeps only the two work accounts.
        assertEquals(List.of("Home", "My cards", "Generate password", "Tags", "work", "personal"), chooseInDrawer(activity, "work"));
        assertShown(activity, "Github", "Gitlab");
        chooseInDrawer(activity, "Home");
        assertShown(activity, "Github", "Gitlab", "Bank");
        assertEquals(STATE_HIDDEN, activity.drawerFragment.getValue().getBehavior().getState());

        chooseInDrawer(activity, "My cards");
        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // the tap before it opened.
        assertEquals(CardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        chooseInDrawer(activity, "Generate password");
        assertEquals(GeneratePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The bottom bar's settings action opens the settings.
        activity.binding.bottomAppBar.getMenu().performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCopyIconCopiesThePasswordATapOpensTheEntryAndAddOpensANewOne() {
        long bankId = threeAccounts();
        DashboardActivity activity = start();
        // Row 2 is the third account saved, the personal one whose id threeAccounts returned; this
        // relies on start's one-second idle having bound the rows.
        ItemDetailBinding bank = DataBindingUtil.findBinding(list(activity).getChildAt(2));
        bank.iconView.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Bank-secret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        ((ViewGroup) bank.getRoot()).getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        // The id travels as a serializable extra and is compared as a boxed long, so an extra of
        // another type would fail.
        assertEquals(bankId, open.getSerializableExtra("ARG_ACCOUNT_ID"));

        activity.binding.fab.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), add.getComponent().getClassName());
        // A missing ARG_ACCOUNT_ID is what separates adding an entry from opening a stored one.
        assertNull(add.getSerializableExtra("ARG_ACCOUNT_ID"));
    }

    /** What the dashboard adds to the account query: search and tag filter keep each other; the drawer has each tag once. */
    @Test
    @SuppressWarnings("unchecked")
    public void theSearchAndTheFilterKeepEachOtherAndTheDrawerListsEachTagOnce() {
        Application app = ApplicationProvider.getApplicationContext();
        AppDatabase db = AppModule.INSTANCE.getDb(app);
        threeAccounts();
        db.accountDao().insert(AccountQueryTest.account("Mail", "me", "mail.org", "personal, finance"));

        DashboardViewModel viewModel = new DashboardViewModel(app, db);
        List<String> shown = new ArrayList<>();
        // results emits one LiveData per search, so each inner one is observed as well, and every
        // emission replaces shown.
        viewModel.results.observeForever(result -> result.observeForever(list -> {
            shown.clear();
            list.forEach(account -> shown.add(account.accountName));
        }));
        viewModel.getQuery().setValue("hub");
        ((MutableLiveData<String>) viewModel.filterLazy.getValue()).setValue("work");
        // "hub" together with the "work" filter keeps only the work account whose name contains
        // it.
        assertEquals(List.of("Github"), shown);
        viewModel.getQuery().setValue("");
        // Clearing the search keeps the filter, which leaves both work accounts.
        assertEquals(List.of("Github", "Gitlab"), shown);

        List<String> entries = new ArrayList<>();
        new BottomNavViewModel(app, db).navigationList.observeForever(items -> {
            entries.clear();
            // Any item that is neither a menu item nor a tag folder is written as "|".
            items.forEach(item -> entries.add(item instanceof NavItem.NavMenuItem ? "menu"
                    : item instanceof NavItem.NavEmailFolder ? ((NavItem.NavEmailFolder) item).category : "|"));
        });
        // The tags come from work, work, personal and "personal, finance"; the expected list shows
        // the last one counted as two tags and each tag listed once.
        assertEquals(List.of("menu", "menu", "menu", "|", "work", "personal", "finance"), entries);
    }
}
