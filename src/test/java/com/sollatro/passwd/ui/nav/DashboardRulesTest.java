package com.sollatro.passwd.ui.nav;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.sollatro.passwd.AppDatabase;
import com.sollatro.passwd.di.module.AppModule;
import com.sollatro.passwd.ui.home.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import model.Account;
import model.AccountQueryTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search, filter and drawer-folder rules the dashboard rests on. */
@RunWith(RobolectricTestRunner.class)
public class DashboardRulesTest {
    private Application app;
    private AppDatabase db;

    @Before
    public void accounts() {
        AccountQueryTest.runTasksNow();
        app = ApplicationProvider.getApplicationContext();
        db = AppModule.INSTANCE.getDb(app);
        db.accountDao().insert(AccountQueryTest.account("Github", "octo", "github.com", "work"));
        db.accountDao().insert(AccountQueryTest.account("Gitlab", "me", "gitlab.com", "work, personal"));
        db.accountDao().insert(AccountQueryTest.account("Bank", "me", "bank.example.org", "finance"));
    }

    @After
    public void restoreTasks() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    static List<String> shown(DashboardViewModel viewModel) {
        List<String> names = new ArrayList<>();
        viewModel.results.observeForever(inner -> { });
        viewModel.results.getValue().observeForever(list -> list.forEach(account -> names.add(account.accountName)));
        return names;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSearchAndTheTagFilterNarrowTogetherAndEachKeepsTheOther() {
        DashboardViewModel viewModel = new DashboardViewModel(app, db);
        assertEquals(List.of("Github", "Gitlab", "Bank"), shown(viewModel));
        viewModel.getQuery().setValue("git");
        assertEquals(List.of("Github", "Gitlab"), shown(viewModel));
        ((MutableLiveData<String>) viewModel.filterLazy.getValue()).setValue("personal");
        assertEquals(List.of("Gitlab"), shown(viewModel));
        viewModel.getQuery().setValue("");
        assertEquals(List.of("Gitlab"), shown(viewModel));
        ((MutableLiveData<String>) viewModel.filterLazy.getValue()).setValue(null);
        assertEquals(List.of("Github", "Gitlab", "Bank"), shown(viewModel));
    }

    @Test
    public void theDrawerListsTheMenuTheDividerAndEachTagOnceWithTheSelectionChecked() {
        BottomNavViewModel viewModel = new BottomNavViewModel(app, db);
        List<String> entries = new ArrayList<>();
        viewModel.navigationList.observeForever(items -> {
            entries.clear();
            for (NavItem item : items) {
                entries.add(item instanceof NavItem.NavMenuItem ? ((NavItem.NavMenuItem) item).id + (((NavItem.NavMenuItem) item).checked ? "*" : "")
                        : item instanceof NavItem.NavEmailFolder ? ((NavItem.NavEmailFolder) item).category : "|");
            }
        });
        assertEquals(List.of("0*", "1", "2", "|", "work", "personal", "finance"), entries);
        viewModel.selectItem(2);
        assertEquals(List.of("0", "1", "2*", "|", "work", "personal", "finance"), entries);
    }
}
