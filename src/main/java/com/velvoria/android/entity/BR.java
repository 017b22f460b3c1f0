/*
 * Integer ids that data-binding code uses to name bindable variables. The first block gives each
 * of 21 names its own value, from 0 through 20. The second block adds alias names that resolve to
 * those same values. A variable set under any alias therefore arrives under the same id as its
 * base name, and code that receives the id cannot tell which name was used.
 */
package com.velvoria.android.entity;

public class BR {
  /**
   * The value 0 is the one DataBinderMapperImpl registers in InnerBrLookup, where it converts back
   * to the string "_all".
   */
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
  /**
   * Numbering continues past viewModel at 13, so these five ids take 14 through 20 and collide
   * with no id in the first block.
   */
  public static final int count = 14;
  public static final int content = 15;
  public static final int hint = 16;
  public static final int level = 17;
  public static final int showBadge = 18;
  public static final int showCoupon = 19;
  public static final int showFan = 20;
  // the same ids under the other names that bindings and their callers use
  public static final int all = _all;
  public static final int allId = _all;
  public static final int a = _all;
  public static final int activityId = activity;
  public static final int presenter = fragment;
  public static final int actionHandler = fragment;
  public static final int layout = item;
  public static final int layoutId = item;
  public static final int itemLayout = item;
  public static final int shopItem = item;
  public static final int tabItem = item;
  public static final int h = item;
  public static final int bean = item;
  public static final int info = item;
  public static final int tag = item;
  public static final int name = item;
  public static final int title = item;
  public static final int text = item;
  public static final int shopPackage = item;
  public static final int goods = item;
  public static final int position = pos;
  public static final int index = pos;
  public static final int vm = viewModel;
  public static final int k = viewModel;
  public static final int viewModelId = viewModel;
  public static final int tabClick = viewModel;
  public static final int shopClick = viewModel;
}
