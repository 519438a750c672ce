/*
 * Declares the one method through which a DetailActivity receives its injected dependencies.
 */
package com.sollatro.passwd.ui.detail;

public interface DetailActivity_GeneratedInjector {
  void injectDetailActivity(DetailActivity detailActivity);
}
