/*
 * Constant ids for data-binding variables; bindings receive them through setVariable.
 */
package com.sollatro.passwd;

/**
 * Data-binding variable ids: _all is 0, then the variable names of the layouts in alphabetical
 * order, as the data-binding compiler numbers them.
 */
public class BR {
  /**
   * _all, value 0, stands for every variable at once when a binding is notified of changes.
   */
  public static final int _all = 0;

  /**
   * A binding with no variables, such as ActivityAddEditPasswordBinding, returns false for each of
   * these ids.
   */
  public static final int account = 1;

  public static final int binding = 2;

  public static final int listener = 3;

  public static final int message = 4;

  public static final int model = 5;

  public static final int navDivider = 6;

  public static final int navEmailFolder = 7;

  public static final int navListener = 8;

  public static final int navMenuItem = 9;

  public static final int position = 10;

  public static final int viewModel = 11;
}
