/*
 * Rows that share a layout share a view type, and so can reuse each other's views.
 */
package layout;

/**
 * A list row that picks its own layout; the list adapter uses the id as the row's view type.
 */
public interface LayoutItem {
    Integer layoutId();
}
