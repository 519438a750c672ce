/*
 * Contract the dependency graph uses to populate a CategoryFragment.
 */
package categoryui;

import com.sollatro.passwd.ui.home.CategoryFragment;

public interface CategoryFragmentInjector {
  /**
   * The component implements this to fill the fragment's injected fields.
   */
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
