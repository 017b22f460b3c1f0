/*
 * Binds one tab entry to a name text and an indicator view, styling both by whether the entry is
 * selected, and forwards clicks on the name to a TabClickListener. The selected state is an
 * ObservableField inside the item; executeBindings registers it as local field 0, so a change to
 * it reaches onFieldChange, which sets bit 1 and returns true so the binding is refreshed without
 * any setter. The other bits are 2 item, 4 position, 8 listener and 0x10 full refresh. The
 * constructor calls invalidateAll last so the first pass covers every group.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BindingIds;
import app.databinding2.ColorRes;
import app.mine.listener.ClickListener;
import app.tab.TabClickListener;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util.AutoLayout;
import app.util.ViewUtils;

import com.velvoria.android.common.bean.TabItemBean;

public class TabItemBindingImpl extends TabItemBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView tvTabName;
    public final View viewIndicator;
    // listeners
    public final View.OnClickListener callback1;
    public long mDirtyFlags = -1L;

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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setTabItem((TabItemBean) variable);
        } else if (BindingIds.position == variableId) {
            setPosition((Integer) variable);
        } else if (BindingIds.viewModel == variableId) {
            // The listener is taken under the view model id; a value of another type throws
            // ClassCastException.
            setTabClickListener((TabClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selected-state field registered in executeBindings; the
                // constructor's count of 1 means no other local field id exists.
                return onSelectChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
        synchronized (this) {
            // No mask in executeBindings contains bit 8; handleClick reads the listener field
            // directly when the click happens.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setTabItem(TabItemBean tabItem) {
        this.tabItem = tabItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    public TabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration(0, ...) uses for the
        // selected-state field.
        super(bindingComponent, root, 1   );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTabName = (TextView) bindings[1];
        this.tvTabName.setTag(null);
        this.viewIndicator = (View) bindings[2];
        this.viewIndicator.setTag(null);
        setRootTag(root);
        /*listeners*/
        callback1 = new ClickListener(this, 1);
        // initialize
        invalidateAll();
    }
    /**
     * There is one listener, so sourceId is not examined; the click does nothing when no listener
     * is set, and the item and position are passed even when null.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        TabItemBean tabItem;
        Integer itemPosition;
        TabClickListener tabClickListener;
        boolean tabClickListenerJavaLangObjectNull;
        tabItem = this.tabItem;
        itemPosition = this.position;
        tabClickListener = this.tabClickListener;
        tabClickListenerJavaLangObjectNull = (tabClickListener) != (null);
        if (tabClickListenerJavaLangObjectNull) {
            tabClickListener.onTabClick(view, tabItem, itemPosition);
        }
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.position);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabItemBean tabItem = this.tabItem;
        // tabItem.isSelect()
        androidx.databinding.ObservableField<Boolean> tabItemIsSelect = null;
        // tabItem.getName()
        String tabItemName = null;
        // tabItem.isSelect().b()
        Boolean tabItemIsSelectB = null;
        boolean tabItemIsSelectBBoolean = false;
        // text color of the tab name, chosen by the selected state
        int colorColor141414ColorColor646464 = 0;
        int colorFCFCFC0 = 0;
        int color12C7FF = 0;
        if ((dirtyFlags & 0x10L) != 0) {
            colorFCFCFC0 = ColorRes.color_FCFCFC_0;
            color12C7FF = ColorRes.color_12C7FF;
        }
        // 0x13 means selection change, item change or full refresh; the name is re-read only under
        // 0x12, so a selection toggle (dirty 0x1) updates color, weight and indicator but not the
        // text.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (tabItem != null) {
                    tabItemName = tabItem.getName();
                }
            }
            if (tabItem != null) {
                tabItemIsSelect = tabItem.isSelect();
            }
            // Registering on every such pass makes the binding follow the current item's field: a
            // new item moves observation to its field, and a null field removes the registration.
            updateRegistration(0, tabItemIsSelect);
            if (tabItemIsSelect != null) {
                tabItemIsSelectB = tabItemIsSelect.get();
            }
            // safeUnbox treats a missing item, a missing field or a null value as unselected.
            tabItemIsSelectBBoolean = ViewDataBinding.safeUnbox(tabItemIsSelectB);
            if((dirtyFlags & 0x13L) != 0) {
                if(tabItemIsSelectBBoolean) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(tabItemIsSelectBBoolean) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: true gives color_141414 and, below, a bold typeface; false or null gives
            // color_646464 and normal weight. The id is resolved to a color through the text view.
            colorColor141414ColorColor646464 = ViewDataBinding.getColorFromResource(tvTabName, ((tabItemIsSelectBBoolean) ? (ColorRes.color_141414) : (ColorRes.color_646464)));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Layout values, the click listener and the indicator's shape use constants, so they
            // are set only on full refresh.
            AutoLayout.applyLayout(rootLayout, 375, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(tvTabName, callback1);
            AutoLayout.applyLayout(tvTabName, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(viewIndicator, 56, 12, 0, 0, 0, 0, 0, 0, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(viewIndicator, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, color12C7FF, colorFCFCFC0, false, 0, 0.0f);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabName, tabItemName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.tvTabName.setTextColor(colorColor141414ColorColor646464);
            ClickUtils.setSansSerifStyle(this.tvTabName, tabItemIsSelectBBoolean ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            // The boxed value is passed as read, so it can be null here when the item, field or
            // value is null, unlike the unboxed flag used for color and weight.
            ViewUtils.setViewVisible(this.viewIndicator, tabItemIsSelectB);
        }
    }
    public final boolean onSelectChanged(androidx.databinding.ObservableField<Boolean> isSelectField, int fieldId) {
        // Only the BindingIds.all change id marks the selection bit and returns true; any other id
        // returns false and leaves the bindings untouched.
        if (fieldId == BindingIds.all) {
            synchronized (TabItemBindingImpl.this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
