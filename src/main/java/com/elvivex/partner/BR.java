package com.elvivex.partner;

/**
 * A convenience class to access generated variables within the Android
 * Data Binding framework.
 */
public class BR {
  /**
   * Id 0 signals bindings that every property has changed.
   */
  public static final int _all = 0;

  public static final int config = 1;

  public static final int errors = 2;

  public static final int valid = 3;

  public static final int viewModel = 4;
}
