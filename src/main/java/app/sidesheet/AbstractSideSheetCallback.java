/*
 * Abstract base that implements SideSheetCallback and adds no members of its own.
 */
package app.sidesheet;

public abstract class AbstractSideSheetCallback implements SideSheetCallback {}
