/*
 * Holds one RecyclerView row per NavItem subtype and fills it through a data-binding object. The
 * adapter creates each holder with the matching binding and listener, then calls bind with the
 * item at that position. The generic parameter ties each holder to one NavItem subtype, so bind
 * needs no casting.
 */
package com.sollatro.passwd.ui.nav;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckableItemBinding;
import app.binding.NavHeaderBinding;
import app.binding.NavItemBinding;

public abstract class NavViewHolder<T extends NavItem> extends RecyclerView.ViewHolder {

    public NavViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * This is called on every bind and rebind of a recycled row, so an implementation must set
     * every binding variable it uses again, not rely on earlier values.
     */
    public abstract void bind(@NonNull T item);

    public static final class MenuItemViewHolder extends NavViewHolder<NavItem.NavMenuItem> {

        public final CheckableItemBinding binding;

        @NonNull
        public final NavDrawerAdapter.NavListener listener;

        public MenuItemViewHolder(@NonNull CheckableItemBinding binding, @NonNull NavDrawerAdapter.NavListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void bind(@NonNull NavItem.NavMenuItem item) {
            binding.setItem(item);
            // The listener is set again on each bind along with the item, so the layout's click
            // expressions go to this holder's listener.
            binding.setListener(listener);
            // This evaluates the bindings at once instead of on the next frame, so a recycled row
            // is measured with the new item's values, not the previous item's.
            binding.executePendingBindings();
        }
    }

    public static final class DividerViewHolder extends NavViewHolder<NavItem.NavDivider> {

        public final NavHeaderBinding binding;

        public DividerViewHolder(@NonNull NavHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull NavItem.NavDivider item) {
            // Dividers take no listener, so the layout only receives the divider item itself.
            binding.setSelectedItem(item);
            binding.executePendingBindings();
        }
    }

    public static final class EmailFolderViewHolder extends NavViewHolder<NavItem.NavEmailFolder> {

        public final NavItemBinding binding;

        @NonNull
        public final NavDrawerAdapter.NavListener listener;

        public EmailFolderViewHolder(@NonNull NavItemBinding binding, @NonNull NavDrawerAdapter.NavListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void bind(@NonNull NavItem.NavEmailFolder item) {
            binding.setItem(item);
            binding.setListener(listener);
            binding.executePendingBindings();
        }
    }
}
