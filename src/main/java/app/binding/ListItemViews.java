/*
 * Holds final references to the views of a list screen: header, footer, search field, add button,
 * empty-state text, icon, RecyclerView and an included toolbar binding. The constructor stores
 * each argument unchanged.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListItemViews {
    public final FloatingActionButton addButton;
    public final ImageView icon;
    public final EditText searchInput;
    public final TextView emptyText;

    /**
     * listRecyclerView is kept as list. Arguments are positional, so swapping header and footer,
     * both LinearLayouts, still compiles.
     */
    public ListItemViews(ConstraintLayout root, ImageView icon, LinearLayout header, FloatingActionButton addButton, EditText searchInput, RecyclerView listRecyclerView, LinearLayout footer, TextView emptyText, ToolbarBinding toolbar) {
        this.root = root;
        this.icon = icon;
        this.header = header;
        this.addButton = addButton;
        this.searchInput = searchInput;
        this.list = listRecyclerView;
        this.footer = footer;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    public final LinearLayout footer;
    public final LinearLayout header;
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
}
