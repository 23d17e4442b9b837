package com.branevan.page30_tab1;

public class BR {
  public static final int _all = 0;
}
