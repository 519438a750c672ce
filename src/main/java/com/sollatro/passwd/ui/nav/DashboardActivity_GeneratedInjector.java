/*
 * Declares the one method through which a DashboardActivity receives its injected dependencies.
 */
package com.sollatro.passwd.ui.nav;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
