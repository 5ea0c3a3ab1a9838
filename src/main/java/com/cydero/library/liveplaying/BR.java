package com.cydero.library.liveplaying;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int anchorInfo = 5;

  public static final int liveActivity = 14;

  public static final int liveViewModel = 17;

  public static final int viewModel = 31;
}
