/*
 * Follows the app from its launcher intent to its next screen and dumps the visible texts of each.
 * launch resolves an intent's component to an activity class and brings it up through Robolectric,
 * and print walks the view tree depth first.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import model.AccountQueryTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): launches the app as the launcher does, fresh, under Robolectric, and prints
 * what the screen shows at launch and after the splash delay. Not one of the tests (its name is no
 * test's); run it with mvn -B -q -o test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        // Any Room LiveData query that a screen starts then runs at once, before the screen is
        // printed.
        AccountQueryTest.runTasksNow();
        Context context = ApplicationProvider.getApplicationContext();
        Activity activity = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        print("At launch", activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric records a started activity instead of showing it, so the recorded intent is
        // launched by hand; null means the first screen stayed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        print("After the splash", next == null ? activity : launch(next));
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // setup() takes the activity through create, start and resume; idling then runs what those
        // posted to the main looper before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void print(String when, Activity activity) {
        System.out.println("== " + when + ": " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    /** The texts of the shown views, an empty input by its hint. */
    static void print(View view) {
        // isShown is false for a hidden view's descendants too, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        // EditText extends TextView, so it is tested first; a filled EditText falls to the
        // TextView branch and prints its text.
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            System.out.println("   [" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
