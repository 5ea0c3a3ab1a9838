package com.cydero.library.dobyfunction;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int context = 6;

  public static final int viewModel = 31;

  public static final int vm = 34;
}
