package com.dalmeto.grow.grownote;

/**
 * Data binding property ids, which the Android build normally generates. The binding classes
 * only use _all, the id that stands for every property at once.
 */
public class BR {
  public static final int _all = 0;
}
