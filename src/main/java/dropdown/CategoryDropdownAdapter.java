/*
 * Shows CategoryItem rows in a dropdown using the platform's one-line list row, with each
 * category's icon added at the start.
 */
package dropdown;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import models.CategoryItem;

/**
 * The category dropdown's rows: each category's icon before its name.
 */
public final class CategoryDropdownAdapter extends ArrayAdapter<CategoryItem> {
    public CategoryDropdownAdapter(Context context, List<CategoryItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the root of simple_list_item_1 is a TextView and no field id is
        // given. super reuses convertView and sets the item's toString as the text.
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Relative placement puts the icon at the start, so it moves to the right in right-to-left
        // layouts. The padding of 16 is in pixels, not dp.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(getItem(position).getIconRes(), 0, 0, 0);
        row.setCompoundDrawablePadding(16);
        return row;
    }
}
