package app.sheet;

import com.sollatro.passwd.ui.nav.DashboardActivity;

import listener.ContextAvailableListener;

public final class ActivityInjectCallback implements ContextAvailableListener {
  public final BaseHiltActivity activity;

  /**
   * Injects the activity the first time this is called.
   */
  @Override
  public final void inject() {
    BaseHiltActivity baseActivity = activity;
    // Repeated calls do nothing once the activity's injected flag is set.
    if (!baseActivity.injected) {
      baseActivity.injected = true;
      GeneratedActivityInjector injector = (GeneratedActivityInjector) baseActivity.generatedComponent();

      // The cast checks that this is a DashboardActivity.
      DashboardActivity dashboardActivity = (DashboardActivity) baseActivity;
      injector.injectActivity();
    }
  }

  public ActivityInjectCallback(BaseHiltActivity activity) {
    this.activity = activity;
  }
}
