/*
 * Mutable holder whose view fields start null and are assigned after construction; only kind is
 * fixed at creation, so code that reads a view field must run after the fragment has filled it.
 */
package bindings;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import includes.SearchLayoutBinding;

/**
 * The views of the category screen's layout, filled by CategoryFragment as it looks them up. One
 * class serves the view bindings of several layouts; kind names the layout (0 is the category
 * screen's).
 */
public final class FragmentViewBinding {
    public final int kind;
    public ImageView backImg;
    public AppCompatTextView categoryName;
    public RecyclerView categoryRv;
    public AppCompatImageView searchBar;
    /**
     * The search area's own binding, kept nested rather than flattened into this class.
     */
    public SearchLayoutBinding searchLay;
    public ImageView searchSettingsIcon;
    public EditText searchView;

    public FragmentViewBinding(int kind) {
        this.kind = kind;
    }
}
