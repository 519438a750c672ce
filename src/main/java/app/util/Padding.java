/*
 * Immutable four-edge value: each field is set once in the constructor, so a stored instance keeps
 * exactly the padding it was given.
 */
package app.util;

/**
 * A view's padding as it was before any window insets were added to it.
 */
public final class Padding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
