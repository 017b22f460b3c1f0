/*
 * Data binding for the main tab screen: it maps four views, hands the TabLayout and
 * NoScrollViewPager to TabsBaseBinding, and keeps the LinearLayout and ConstraintLayout itself. A
 * full invalidation sets bit 0x2. When executeBindings sees that bit, it runs
 * AutoLayout.applyLayout with the same fixed arguments on the root layout and the tab layout. The
 * view model variable is accepted but sets no flag, so only invalidateAll leads to that layout
 * work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainViewModel;
import com.velvoria.android.common.view.NoScrollViewPager;

import app.util.AutoLayout;

public class MainTabsBinding extends TabsBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view pager is found by its id rather than a binding tag, and this entry tells
    // mapBindings to put it in slot 3, which the constructor passes on as the view pager.
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public final LinearLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[2], (NoScrollViewPager) bindings[3]);
    // Slots 0 to 2 come from the views' binding tags, and each of those views has its tag set back
    // to null after it is stored.
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setViewModel(MainViewModel viewModel) {
    // The layout reads nothing from the view model.
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 13 :
        setViewModel((MainViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      AutoLayout.applyLayout(this.rootLayout, 0, 98, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
      AutoLayout.applyLayout(this.tabLayout, 0, 98, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }
  }
}
