package com.fenretia.android.xiu;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dataSource = 40;

  public static final int fragment = 42;

  public static final int handler = 43;

  public static final int host = 67;

  public static final int isEmptyLayout = 45;

  public static final int loginActivity = 47;

  public static final int loginViewModel = 48;

  public static final int mUserDetailModel = 49;

  public static final int modelChanged = 51;

  public static final int oemInfoActivity = 52;

  public static final int owner = 53;

  public static final int refreshLastPage = 56;

  public static final int searchActivity = 57;

  public static final int suggestActivity = 60;

  public static final int userInfoFragment = 64;

  public static final int viewModel = 31;

  public static final int viewModelChanged = 65;
}
