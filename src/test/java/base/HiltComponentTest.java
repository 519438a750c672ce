/*
 * Builds real Hilt activities and fragments under Robolectric and checks that their view models
 * and injected fields all reach the one database and preferences object that the application's
 * component holds. restoreTasks clears any delegate left on ArchTaskExecutor, so the next test
 * starts on the default executors.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.sollatro.passwd.di.module.AppModule;
import com.sollatro.passwd.ui.home.DashboardViewModel;
import com.sollatro.passwd.ui.settings.MySettingsFragment;

import java.util.ArrayList;
import java.util.List;

import model.AccountQueryTest;

import homebase.BaseHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HiltComponentTest {
    /**
     * Empty subclasses give Robolectric concrete types to build; all their behaviour comes from
     * BaseActivity and BaseHomeFragment.
     */
    public static class HostActivity extends BaseActivity {
    }

    public static class HomeLikeFragment extends BaseHomeFragment {
    }

    @After
    public void restoreTasks() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * A provider scoped to the activity returns the same view model for the same activity on every
     * call.
     */
    static DashboardViewModel dashboardOf(HostActivity activity) {
        return new ViewModelProvider(activity).get(DashboardViewModel.class);
    }

    @Test
    public void hiltActivitiesAndFragmentsGetTheirViewModelsBuiltOnTheAppsOneDatabase() {
        AccountQueryTest.runTasksNow();
        HostActivity first = Robolectric.buildActivity(HostActivity.class).setup().get();
        HostActivity second = Robolectric.buildActivity(HostActivity.class).setup().get();
        DashboardViewModel viewModel = dashboardOf(first);
        // assertSame proves shared instances, not equal contents: the second activity's separately
        // built view model still holds the very same database object.
        assertSame(ApplicationProvider.getApplicationContext(), viewModel.getApplication());
        assertSame(viewModel, dashboardOf(first));
        assertSame(viewModel.appDatabase, dashboardOf(second).appDatabase);
        HomeLikeFragment fragment = new HomeLikeFragment();
        first.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Hilt wraps the context of a fragment it manages in FragmentContextWrapper, so this shows
        // the fragment was attached through Hilt.
        assertTrue(fragment.getContext() instanceof ViewComponentManager.FragmentContextWrapper);
        assertSame(viewModel.appDatabase, new ViewModelProvider(fragment).get(DashboardViewModel.class).appDatabase);

        // AccountQueryTest.account builds the row from the four strings; it is inserted on the
        // test thread before the list is observed.
        viewModel.appDatabase.accountDao().insert(AccountQueryTest.account("Github", "octo", "github.com", "work"));
        List<String> names = new ArrayList<>();
        // results holds the current account query's LiveData. The assertion right after needs the
        // query to have delivered by the time observeForever returns, which the runTasksNow call
        // at the start is there to arrange.
        viewModel.results.getValue().observeForever(list -> list.forEach(account -> names.add(account.accountName)));
        assertEquals(List.of("Github"), names);
    }

    @Test
    public void anInjectedFragmentGetsTheAppsDatabaseAndPreferencesThroughTheComponent() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        MySettingsFragment fragment = new MySettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertSame(dashboardOf(activity).appDatabase, fragment.appDb);
        // Android caches a SharedPreferences object per file name, so the fragment's sp has to be
        // the same object that AppModule returns for the activity.
        assertSame(AppModule.INSTANCE.getSharedPre(activity), fragment.sp);
    }
}
