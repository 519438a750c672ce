/*
 * Shows the drawer's items in a RecyclerView, with one row kind each for menu items, email folders
 * and dividers. getItemViewType maps each item's class to a number, and onCreateViewHolder
 * inflates the layout and holder for that number, so the two must stay in step. Menu and folder
 * holders get the NavListener for clicks, while dividers get none. Submitted lists are diffed with
 * NavItemDiffCallback.
 */
package com.sollatro.passwd.ui.nav;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.CheckableItemBinding;
import app.binding.NavHeaderBinding;
import app.binding.NavItemBinding;

import com.sollatro.passwd.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Passed to every menu and folder holder.
     */
    public final NavListener listener;

    public interface NavListener {
        void onFolderSelected(NavItem.NavEmailFolder folder);

        void onItemSelected(NavItem.NavMenuItem menuItem);
    }

    @Override
    public final int getItemViewType(int i) {
        Object elem = getItem(i);
        int i2;
        if (elem instanceof NavItem.NavMenuItem) {
            i2 = 4;
        } else if (elem instanceof NavItem.NavDivider) {
            i2 = 6;
        } else {
            if (!(elem instanceof NavItem.NavEmailFolder)) {
                throw new RuntimeException("Unsupported ItemViewType for obj " + getItem(i));
            }
            i2 = 5;
        }
        return i2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every holder made in onCreateViewHolder is a NavViewHolder, so the cast holds; bind
        // receives the item at this position.
        NavViewHolder holder2 = (NavViewHolder) holder;
        Object elem = getItem(i);
        Intrinsics.checkNotNullExpressionValue(elem, "getItem(position)");
        holder2.bind((NavItem) elem);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        NavListener navListener = this.listener;
        NavViewHolder holder;
        // Uses the numbers from getItemViewType; an unknown number throws.
        switch (i) {
            case 4:
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                int i2 = CheckableItemBinding.DEFAULT_VALUE;
                CheckableItemBinding binding = (CheckableItemBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.nav_menu_item_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
                holder = new NavViewHolder.MenuItemViewHolder(binding, navListener);
                break;
            case 5:
                LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
                int i3 = NavItemBinding.DEFAULT_VALUE;
                NavItemBinding binding2 = (NavItemBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater2, R.layout.nav_email_folder_item_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(\n               \u2026  false\n                )");
                holder = new NavViewHolder.EmailFolderViewHolder(binding2, navListener);
                break;
            case 6:
                LayoutInflater layoutInflater3 = LayoutInflater.from(parent.getContext());
                int i4 = NavHeaderBinding.noFlags;
                NavHeaderBinding binding3 = (NavHeaderBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater3, R.layout.nav_divider_item_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding3, "inflate(\n               \u2026  false\n                )");
                holder = new NavViewHolder.DividerViewHolder(binding3);
                break;
            default:
                throw new RuntimeException("Unsupported view holder type");
        }
        return holder;
    }

    public NavDrawerAdapter(NavListener listener) {
        super(NavItem.NavItemDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }
}
