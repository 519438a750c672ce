/*
 * Sends the back button through the activity's back dispatcher, so the same callbacks run as for
 * the system back.
 */
package categoryui;

import android.view.View;

import bindings.FragmentViewBinding;

import com.sollatro.passwd.ui.home.CategoryFragment;

/**
 * The category screen's back button: leaves the screen as the system back does.
 */
public final class CategoryViewClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;
    public final int kind;
    public final FragmentViewBinding binding;

    /**
     * kind and binding are kept but never read by onClick.
     */
    public CategoryViewClickListener(CategoryFragment fragment, int kind, FragmentViewBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
