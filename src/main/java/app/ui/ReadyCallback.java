/*
 * Single-method callback interface: onReady takes no arguments and returns nothing.
 */
package app.ui;

public interface ReadyCallback {
    void onReady();
}
