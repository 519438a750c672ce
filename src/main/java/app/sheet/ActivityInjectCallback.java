/*
 * Runs field injection for the dashboard activity once its context becomes available.
 * BaseHiltActivity registers this listener in its constructor. On the first callback it sets the
 * activity's injected flag, fetches the generated component and passes the activity to that
 * component's injector. Later callbacks do nothing.
 */
package app.sheet;

import com.sollatro.passwd.ui.nav.DashboardActivity;
import com.sollatro.passwd.ui.nav.DashboardActivity_GeneratedInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectCallback implements OnContextAvailableListener {
  public final BaseHiltActivity activity;

  /**
   * Injects the activity the first time this is called.
   */
  @Override
  public final void onContextAvailable(android.content.Context context) {
    BaseHiltActivity baseActivity = activity;
    if (!baseActivity.injected) {
      baseActivity.injected = true;
      DashboardActivity_GeneratedInjector injector = (DashboardActivity_GeneratedInjector) baseActivity.generatedComponent();

      // The cast checks that this is a DashboardActivity.
      DashboardActivity dashboardActivity = (DashboardActivity) baseActivity;
      injector.injectDashboardActivity(dashboardActivity);
    }
  }

  public ActivityInjectCallback(BaseHiltActivity activity) {
    this.activity = activity;
  }
}
