/*
 * Defines the rows of a navigation drawer list as three immutable value types (menu entries,
 * email-folder entries and a fixed divider) plus a DiffUtil callback that compares them. Each row
 * type builds equals and hashCode from its fields alone, so two rows with equal fields are
 * interchangeable. The shared callback judges row identity and content change separately: menu
 * rows keep their identity by id while icon, title or checked flag may change, and folder rows are
 * identified and compared by category alone.
 */
package com.sollatro.passwd.ui.nav;

import androidx.recyclerview.widget.DiffUtil;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;


public abstract class NavItem {

    public static final class NavMenuItem extends NavItem {
        public final int id;

        public final int icon;

        public final int titleRes;

        public final boolean checked;

        public NavMenuItem(int id, int icon, int titleRes, boolean checked) {
            this.id = id;
            this.icon = icon;
            this.titleRes = titleRes;
            this.checked = checked;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof NavMenuItem))
                return false;
            if (this.id != ((NavMenuItem)other).id)
                return false;
            if (this.icon != ((NavMenuItem)other).icon)
                return false;
            if (this.titleRes != ((NavMenuItem)other).titleRes)
                return false;
            return this.checked == ((NavMenuItem)other).checked;
        }

        @Override
        public int hashCode() {
            // This is a fold with a multiplier of 31: for id 1, icon 2, titleRes 3 and checked
            // true the result goes 1, then 33, then 1026, then 31807.
            int result = this.id;
            result = result * 31 + this.icon;
            result = result * 31 + this.titleRes;
            result = result * 31 + (this.checked ? 1 : 0);
            return result;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("NavMenuItem").append("(");
            sb.append("id=").append(this.id).append(", ");
            sb.append("icon=").append(this.icon).append(", ");
            sb.append("titleRes=").append(this.titleRes).append(", ");
            sb.append("checked=").append(this.checked);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class NavEmailFolder extends NavItem {

        public final String category;

        public NavEmailFolder(String category) {
            this.category = category;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof NavEmailFolder))
                return false;
            // Intrinsics.areEqual accepts nulls on either side, but hashCode below calls
            // category.hashCode() directly, so hashing needs a non-null category.
            if (!Intrinsics.areEqual(this.category, ((NavEmailFolder)other).category))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.category.hashCode();
            return result;
        }

        public String toString() {
            return "NavEmailFolder(category=" + category + ")";
        }
    }

    public static final class NavDivider extends NavItem {

        public final String title;

        public NavDivider() {
            // The title is fixed, so every divider equals every other divider and all of them
            // share one hash.
            this.title = "Tags";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof NavDivider))
                return false;
            if (!Intrinsics.areEqual(this.title, ((NavDivider)other).title))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.title.hashCode();
            return result;
        }

        public String toString() {
            return "NavDivider(title=" + title + ")";
        }
    }

    public static final class NavItemDiffCallback extends DiffUtil.ItemCallback<Object> {

        /**
         * This is one stateless instance, built once in the static block, so every adapter can
         * reuse the same callback.
         */
        public static final NavItemDiffCallback INSTANCE;

        @Override
        public boolean areContentsTheSame(@NonNull Object a, @NonNull Object b) {
            if (a instanceof NavMenuItem && b instanceof NavMenuItem) {
                NavMenuItem aItem = (NavMenuItem) a;
                NavMenuItem bItem = (NavMenuItem) b;
                // The id is left out because areItemsTheSame already matched it. A change to the
                // checked flag alone is enough to make DiffUtil rebind the row.
                return aItem.icon == bItem.icon && aItem.titleRes == bItem.titleRes
                        && aItem.checked == bItem.checked;
            } else if (a instanceof NavEmailFolder && b instanceof NavEmailFolder) {
                return Intrinsics.areEqual(((NavEmailFolder) a).category, ((NavEmailFolder) b).category);
            }
            // Any other pairing, including two dividers, reports changed contents.
            return false;
        }

        @Override
        public boolean areItemsTheSame(@NonNull Object a, @NonNull Object b) {
            if (a instanceof NavMenuItem && b instanceof NavMenuItem) {
                NavMenuItem aItem = (NavMenuItem) a;
                NavMenuItem bItem = (NavMenuItem) b;
                return aItem.id == bItem.id;
            } else if (a instanceof NavEmailFolder && b instanceof NavEmailFolder) {
                return Intrinsics.areEqual(((NavEmailFolder) a).category, ((NavEmailFolder) b).category);
            }
            // Mixed types and dividers fall back to equals. Two dividers match because their
            // titles are equal, while a menu row can never match a folder row.
            return Intrinsics.areEqual(a, b);
        }

        static {
            INSTANCE = new NavItemDiffCallback();
        }
    }
}
