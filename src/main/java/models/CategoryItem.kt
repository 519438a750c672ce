/*
 * Pairs a category name with an icon resource id; because it is a data class, two items with the
 * same name and icon compare equal.
 */
package models

/**
 * One entry of the add/edit screen's category dropdown: its name (also the tag stored on the
 * account) and icon. The dropdown shows and filters it by name.
 */
data class CategoryItem(val name: String, val iconRes: Int) {
    override fun toString() = name
}
