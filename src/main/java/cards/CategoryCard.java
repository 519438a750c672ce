/*
 * Immutable row model for the category list; count is already text, for example "3", so the
 * adapter sets it directly.
 */
package cards;

/**
 * One card of the category screen: its icon, the category (tag) name and how many accounts it holds.
 */
public final class CategoryCard {
    public final int icon;
    public final String name;
    public final String count;

    public CategoryCard(int icon, String name, String count) {
        this.icon = icon;
        this.name = name;
        this.count = count;
    }
}
