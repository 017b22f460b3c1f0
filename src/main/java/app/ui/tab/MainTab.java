/*
 * Lists the three main tabs in display order, each carrying its position, title string, selector
 * icon and the fragment class shown for it.
 */
package app.ui.tab;

import cn.jiguang.sdk.R;

import app.home.repository.HomeFragment;
import app.home.tg.TgHomeFragment;
import app.mine.ui.MineFragment;

/**
 * Main tab enumeration.
 */
public enum MainTab {
  // home
  HOME(0, R.string.title_home, R.drawable.home_selector, HomeFragment.class),
  // tg
  TG(1, R.string.title_tg, R.drawable.tg_selector, TgHomeFragment.class),
  // mine
  MINE(2, R.string.title_mine, R.drawable.mine_selector, MineFragment.class);

  /**
   * Position of the tab, equal to the constant's declaration order, 0 to 2.
   */
  public final int index;
  public final int titleRes;
  public final int iconRes;
  public final Class<?> fragmentClass;

  MainTab(int index, int titleRes, int iconRes, Class<?> fragmentClass) {
    this.index = index;
    this.titleRes = titleRes;
    this.iconRes = iconRes;
    this.fragmentClass = fragmentClass;
  }

  public final int getIndex() {
    return index;
  }

  public final int getTitleRes() {
    return titleRes;
  }

  public final int getIconRes() {
    return iconRes;
  }

  public final Class<?> getFragmentClass() {
    return fragmentClass;
  }

  public static final MainTab[] allTabs() {
    // A new array is built on each call, so a caller may change it without affecting other
    // callers.
    return new MainTab[]{HOME, TG, MINE};
  }
}
