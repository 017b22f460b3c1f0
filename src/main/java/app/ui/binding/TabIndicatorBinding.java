/*
 * Binding for the tab indicator layout: it maps a root RelativeLayout, an icon, a title and a dot
 * view, and stores the icon and title in TabIndicatorBaseBinding. It has no variables.
 * invalidateAll sets bit 0x1, and when executeBindings sees that bit it applies
 * AutoLayout.applyLayout with fixed arguments to the icon and title, so this layout work runs once
 * per full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hs.stsh.android.R;

import app.util.AutoLayout;

public class TabIndicatorBinding extends TabIndicatorBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The dot view is found by id and placed in slot 3, while slots 0 to 2 come from binding tags.
    sViewsWithIds.put(R.id.dot_view, 3);
  }

  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public TabIndicatorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TabIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Every variable id is reported as accepted and the value is ignored, so a call such as
      // TabIndicatorView passing itself succeeds and has no effect.
      return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      AutoLayout.applyLayout(this.iconView, 92, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
      AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0);
    }
  }
}
