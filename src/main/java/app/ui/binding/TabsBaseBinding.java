package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velvoria.android.common.view.NoScrollViewPager;

/**
 * Abstract binding that keeps the TabLayout and NoScrollViewPager passed in by a subclass such as
 * MainTabsBinding, after forwarding the other arguments to ViewDataBinding.
 */
public abstract class TabsBaseBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
