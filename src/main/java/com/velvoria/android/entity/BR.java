package com.velvoria.android.entity;

/**
 * Binding variable ids; each must stay distinct, and 0 (_all) stands for every variable of a
 * binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int empty = 2;
  public static final int error = 3;
  public static final int footer = 4;
  public static final int fragment = 5;
  public static final int isHome = 6;
  public static final int isPaddingBottom = 7;
  public static final int isPaddingTop = 8;
  public static final int item = 9;
  public static final int loading = 10;
  public static final int pos = 11;
  public static final int size = 12;
  public static final int viewModel = 13;
}
