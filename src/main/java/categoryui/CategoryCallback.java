/*
 * Holds only a reference to the fragment and has no methods of its own.
 */
package categoryui;

import com.sollatro.passwd.ui.home.CategoryFragment;

/**
 * The category screen's add and item callbacks, kept by the fragment; nothing on the screen fires
 * them.
 */
public final class CategoryCallback {
    public final CategoryFragment fragment;

    public CategoryCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
