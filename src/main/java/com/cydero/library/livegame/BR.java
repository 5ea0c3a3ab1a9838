package com.cydero.library.livegame;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int anchor = 3;

  public static final int anchorActivity = 4;

  public static final int feature = 7;

  public static final int gameBaseActivity = 9;

  public static final int liveGameViewModel = 16;

  public static final int viewModel = 31;
}
