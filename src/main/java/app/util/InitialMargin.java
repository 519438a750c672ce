package app.util;

/**
 * The margin holder handed to the insets listener beside the initial padding. The padding-only
 * insets function reads nothing from it.
 */
public final class InitialMargin {
}
