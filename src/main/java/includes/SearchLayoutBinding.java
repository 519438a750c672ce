/*
 * Looks up the search bar's title and its three icons once, in bind, so callers use fields rather
 * than repeated findViewById calls.
 */
package includes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollatro.passwd.R;

/**
 * The views of the search bar include (layout_search_bar): its title and three icons.
 */
public final class SearchLayoutBinding {
    public final View root;
    public final TextView titleText;
    public final ImageView startIcon;
    public final ImageView actionIcon;
    public final ImageView endIcon;

    private SearchLayoutBinding(View root) {
        this.root = root;
        // Each lookup gives null for an id that root does not contain, so the fields are null if
        // root is not the search bar include.
        this.titleText = root.findViewById(R.id.title_text);
        this.startIcon = root.findViewById(R.id.start_icon);
        this.actionIcon = root.findViewById(R.id.action_icon);
        this.endIcon = root.findViewById(R.id.end_icon);
    }

    public static SearchLayoutBinding bind(View root) {
        return new SearchLayoutBinding(root);
    }
}
