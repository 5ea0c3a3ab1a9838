/*
 * Integer ids that the bindings below compare against in setVariable and onFieldChange. Several
 * names share a value: ALL, _all and all are 0, and ACTIVITY takes activity's 1, the same value as
 * TITLE_BAR.
 */
package com.fenretia.android.subanchor;

public class BR {
  public static final int ALL = 0;

  public static final int TITLE_BAR = 1;

  public static final int ITEM = 2;

  public static final int STATUS_BAR = 3;

  /**
   * Resolves to 1, so setVariable treats an id of 1 as the activity whichever of these names the
   * caller used.
   */
  public static final int ACTIVITY = BR.activity;

  public static final int TEXT = BR.text;

  public static final int CONTENT = 6;

  public static final int LIST = 7;

  public static final int TIME = 8;

  public static final int PHOTO = 54;

  /**
   * Resolves to 31, the id the bindings route to setViewModel.
   */
  public static final int VIEW_MODEL = BR.viewModel;

  public static final int ID_TWO = 59;

  public static final int _all = 0;

  public static final int activity = 1;

  public static final int all = 0;

  public static final int dynamic = 41;

  public static final int fragment = 42;

  public static final int id = 44;

  public static final int presenter = 55;

  public static final int recyclerViewModel = 66;

  public static final int text = 61;

  public static final int viewModel = 31;
}
