package com.cydero.library.baselive;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int anchor2 = 59;

  public static final int gameInfo = 10;

  public static final int idle = 13;

  public static final int liveActivity = 14;

  public static final int liveActs = 15;

  public static final int liveViewModel = 17;

  public static final int menuActions = 21;

  public static final int ready = 27;

  public static final int stateIdle = 30;

  public static final int viewModel = 31;
}
