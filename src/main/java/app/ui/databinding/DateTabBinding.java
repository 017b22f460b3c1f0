/*
 * Binds one date tab, made of a clickable ConstraintLayout root, a label TextView and an indicator
 * view, to a DateTabBean and a DateTabVm. Two observables are registered: the view model's enabled
 * flag as local field 0 and the tab's isSelect field as local field 1. A change to either sets a
 * dirty bit and triggers a rebind. executeBindings groups its work by mask: selection drives the
 * label colour, indicator visibility and span, the name drives the label text, and enabled drives
 * a spacing value on the root. A click passes the current tab item and position to the view
 * model's onTabClick.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.databinding.main.BindingVariables;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;
import com.velvoria.android.common.bean.DateTabBean;
import com.velvoria.android.common.viewmodel.dateTab.DateTabVm;

public class DateTabBinding extends AbstractDateTabItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView2;
    // listeners
    public final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 enabled changed, 0x2 isSelect changed, 0x4 new tab item, 0x8 new position, 0x10
     * new view model, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateTabBean tabItem = this.mTabItem;
        DateTabVm viewModel = this.mViewModel;
        boolean viewModelEnabled = false;
        // Mask 0x26 combines invalidation, a new tab item and a selection change; each of these
        // requires the selection state to be read again.
        long tabItemDirtyFlags = dirtyFlags & 0x26L;
        Boolean tabItemIsSelectGet;
        int labelTextColor;
        int indicatorVisibility;
        String tabItemName;

        if (tabItemDirtyFlags != 0) {
            ObservableField<Boolean> tabItemIsSelect = null;
            // A null tab item leaves the observable null, which also drops any earlier
            // registration for slot 1.
            if (tabItem != null) {
                // read tabItem.isSelect
                tabItemIsSelect = tabItem.isSelect();
            }

            updateRegistration(1, tabItemIsSelect);

            if (tabItemIsSelect != null) {
                // read tabItem.isSelect.get()
                tabItemIsSelectGet = tabItemIsSelect.get();
            } else {
                tabItemIsSelectGet = null;
            }

            // read safeUnbox(tabItem.isSelect.get())
            boolean isSelected = ViewDataBinding.safeUnbox(tabItemIsSelectGet);
            if ((dirtyFlags & 0x26L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Selected tabs get color_457AE6 and unselected ones color_141414, resolved through
            // the label view.
            labelTextColor = isSelected ? ViewDataBinding.getColorFromResource(labelText, ColorRes.color_457AE6) : ViewDataBinding.getColorFromResource(labelText, ColorRes.color_141414);
            // INVISIBLE rather than GONE keeps the indicator's space in the layout when the tab is
            // unselected.
            indicatorVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
            // read tabItem.name
            tabItemName = (dirtyFlags & 0x24L) != 0 && tabItem != null ? tabItem.getName() : null;
        } else {
            // Outside the 0x26 mask these stay empty, but the view updates that use them are
            // guarded by 0x26 or 0x24, which is a subset of it, so the defaults are never applied.
            tabItemName = null;
            tabItemIsSelectGet = null;
            indicatorVisibility = 0;
            labelTextColor = 0;
        }
        // Mask 0x31 combines invalidation, a new view model and an enabled change.
        long viewModelDirtyFlags = dirtyFlags & 0x31L;
        int rootSpacing;
        if (viewModelDirtyFlags != 0) {
            ObservableBoolean viewModelEnabled1 = null;
            if (viewModel != null) {
                // read viewModel.enabled
                viewModelEnabled1 = viewModel.getEnabled();
            }

            // Registers enabled as local field 0; with no view model the flag stays false.
            updateRegistration(0, viewModelEnabled1);

            if (viewModelEnabled1 != null) {
                // read viewModel.enabled.get()
                viewModelEnabled = viewModelEnabled1.get();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelEnabled) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // For example, enabled true gives 58 and false gives 32; the value is passed as one of
            // the root's layout arguments below.
            rootSpacing = viewModelEnabled ? 58 : 32;
        } else {
            rootSpacing = 0;
        }

        // Invalidation alone sets the click listener and the fixed layout values for the indicator
        // and the label.
        if ((dirtyFlags & 0x20L) != 0) {
            ClickUtils.setDebouncedClickListener(this.mboundView0, this.mCallback);
            AutoLayout.applyLayout(this.mboundView2, 48, 4, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.labelText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Reapplies the root layout with the current spacing whenever enabled or the view
            // model changes.
            AutoLayout.applyLayout(this.mboundView0, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, rootSpacing, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.mboundView2.setVisibility(indicatorVisibility);
            this.labelText.setTextColor(labelTextColor);
            ViewUtils.setFullSpan(this.labelText, tabItemIsSelectGet);
        }
        // The name is reapplied only when the tab item is replaced or everything is invalidated,
        // not when only the selection flips.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, tabItemName);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        DateTabBean tabItem = this.mTabItem;
        // Position drives no view and is read only here; a null position unboxes to 0.
        Integer position1 = this.mPosition;

        DateTabVm viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onTabClick(tabItem, ViewDataBinding.safeUnbox(position1));
        }
    }

    public DateTabBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the label at 1 and the indicator at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DateTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the enabled and isSelect registrations.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.item == variableId) {
                setTabItem((DateTabBean) variable);
            }
            else if (BindingVariables.position == variableId) {
                setPosition((Integer) variable);
            }
            else if (BindingVariables.viewModel == variableId) {
                setViewModel((DateTabVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTabItem(@Nullable DateTabBean TabItem) {
        this.mTabItem = TabItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 falls outside every mask in executeBindings, so a new position triggers a
            // pass that changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DateTabVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the enabled flag and slot 1 the selection field, matching the
        // updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTabItemIsSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only the catch-all id counts as a change; bit 0x1 feeds the 0x31 mask, so only the root
        // spacing is refreshed.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTabItemIsSelect(ObservableField<Boolean> TabItemIsSelect, int fieldId) {
        // Bit 0x2 feeds the 0x26 mask, so colour, visibility and span are refreshed while the name
        // is left as it is.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
