package com.branevan.page30_tab3;

public class BR {
  public static final int _all = 0;
}
