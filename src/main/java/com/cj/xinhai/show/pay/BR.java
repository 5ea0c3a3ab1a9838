package com.cj.xinhai.show.pay;

public class BR {
  public static final int _all = 0;

  public static final int payParams = 25;
}
