/*
 * Binds one category entry of a filter list to a root ConstraintLayout and a name TextView.
 * Setters and the observable callback OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits and updates only the views whose inputs changed. The
 * entry's selected state, and its position relative to the view model's current position, choose
 * the text colour, the fill colour and two spacing arguments of the name's shape background.
 * Clicks on the root pass through ItemClickListener to onItemClick, which hands the position to
 * the view model.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.binding.BindingVariables;
import app.home.binding.ColorResources;
import app.home.listener.ItemClickListener;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util.AutoLayout;
import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.ui.home.TabFilterVM;

public class TabFilterItemBinding extends TabFilterBindingBase implements ItemClickListener.OnItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener clickListener;
    /**
     * Pending-change bits are 1 for the item's select field, 2 for item, 4 for position, 8 for
     * viewModel and 16 for full invalidation. Bits from 32 up are derived only inside
     * executeBindings.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView nameView;

    public TabFilterItemBinding(androidx.databinding.DataBindingComponent c, View v) {
        // mapBindings collects two views into the array, with the root at index 0 and the name at
        // index 1.
        this(c, v, ViewDataBinding.mapBindings(c, v, 2, sIncludes, sViewsWithIds));
    }

    public TabFilterItemBinding(androidx.databinding.DataBindingComponent c, View r, Object[] b) {
        // A single observable slot, id 0, is used for the current item's select field.
        super(c, r, 1);
        this.mDirtyFlags = -1L;
        ConstraintLayout rootLayout0 = (ConstraintLayout) b[0];
        this.rootLayout = rootLayout0;
        // Tags are reset to null once each view is captured, and setRootTag then marks the root
        // with this binding.
        rootLayout0.setTag(null);
        TextView nameView0 = (TextView) b[1];
        this.nameView = nameView0;
        nameView0.setTag(null);
        this.setRootTag(r);
        // Id 1 is the only click id, and onItemClick ignores it.
        this.clickListener = new ItemClickListener(this, 1);
        // Starts with bit 16 set so the first executeBindings applies the layout, the root
        // background and the click wiring.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int cid, View v) {
        // Position and viewModel are read at click time, so the latest setters apply without a
        // rebind. A null view model turns the click into a no-op.
        Integer pos = this.position;
        TabFilterVM vm = this.viewModel;
        if (vm != null) {
            vm.onCategoryClick(v, pos.intValue());
        }
    }

    public void setItem(CategorizeItem c) {
        this.item = c;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    public void setViewModel(TabFilterVM vm) {
        this.viewModel = vm;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int vid, Object v) {
        if (BindingVariables.item == vid) {
            this.setItem((CategorizeItem) v);
        } else if (BindingVariables.position == vid) {
            this.setPosition((Integer) v);
        } else {
            if (BindingVariables.viewModel != vid) {
                return false;
            }
            this.setViewModel((TabFilterVM) v);
        }
        return true;
    }

    public final boolean onChangeSelected(androidx.databinding.ObservableField<Boolean> observableValue, int fid) {
        // Only a whole-object change (BindingVariables.all) on the select field counts. It sets
        // bit 1, and returning true lets the framework schedule a rebind.
        if (fid != BindingVariables.all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int rootBg;
        long flags;
        // Reading and clearing the flags under the lock means a change arriving during binding
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategorizeItem category = this.item;
        Integer position = this.position;
        TabFilterVM vm = this.viewModel;
        int textColor;
        boolean isSelected;
        int vBackground;
        int vSpace;
        String fmtName = null;
        // 31 covers bits 1 through 16. With none of them set, the defaults stand and every view
        // update below is skipped.
        if ((flags & 31L) == 0L) {
            textColor = 0;
            isSelected = false;
            vBackground = 0;
            vSpace = 0;
        } else {
            androidx.databinding.ObservableField<Boolean> isSelected0 = (category != null) ? category.isSelect() : null;
            // Re-registers slot 0 on the current item's select field, which drops the listener on
            // any previous item's field. A null item clears the slot.
            this.updateRegistration(0, isSelected0);
            int x = ViewDataBinding.safeUnbox(position);
            int index = (vm != null) ? vm.getPosition() : 0;
            Boolean retSelected = (isSelected0 != null) ? isSelected0.get() : null;
            // Example: with the view model at position 2, an entry at 3 gets isNextSelected true
            // and isPrevSelected false, an entry at 1 gets the reverse, and an entry at 2 or
            // elsewhere gets both false.
            boolean isNextSelected = index + 1 == x;
            boolean isPrevSelected = index - 1 == x;
            isSelected = ViewDataBinding.safeUnbox(retSelected);
            // The chosen branches are recorded as bits 32 to 4096 so the later mask checks pick
            // the matching colour resource.
            if ((flags & 31L) != 0) {
                if (isSelected) flags |= 256; else flags |= 128;
            }
            if ((((long) flags) & 19) != 0) {
                if (isSelected) flags |= 4096; else flags |= 2048;
            }
            if (((flags) & 31) != 0) {
                if (isNextSelected) flags |= 64; else flags |= 32;
            }
            if ((flags & 31) != 0) {
                if (isPrevSelected) flags |= 1024; else flags |= 512;
            }
            // Text colour is recomputed only when the item, its select field or a full
            // invalidation changed (mask 19). It uses color_45B0E6 when selected and color_141414
            // otherwise.
            textColor = (flags & 19) != 0 ? ViewDataBinding.getColorFromResource(this.nameView, isSelected ? ColorResources.color_45B0E6 : ColorResources.color_141414) : 0;
            // Example: the entry right after the current position gets 4 as the third shape
            // argument, the entry right before gets 4 as the fifth, and all others get 0 for both.
            int vSpace0 = isNextSelected ? 4 : 0;
            vBackground = isPrevSelected ? 4 : 0;
            vSpace = vSpace0;
        }
        // Bit 16 comes only from invalidateAll, so the fixed layout, the click listener and the
        // root background run on the first bind and after full invalidations.
        long isEnableFlag = flags & 16;
        int rootClickable = (isEnableFlag != 0) ? ColorResources.color_F4F4F4 : 0;
        String fmtName0 = (((long) flags) & 18) != 0 && category != null ? category.getName() : fmtName;
        int imageCornerField = (((long) flags) & 256) != 0 ? ColorResources.color_trans : 0;
        int vLine = (((long) flags) & 128) != 0 ? ColorResources.color_white : 0;
        int vIndicator1 = isSelected ? imageCornerField : vLine;
        // Selected entries use color_trans and others color_white as the name's shape fill. With
        // no input bits set, the fill stays 0.
        rootBg = ((31 & flags) != 0) ? vIndicator1 : 0;
        if (isEnableFlag != 0) {
            ClickUtils.setDebouncedClickListener(this.rootLayout, this.clickListener);
            AutoLayout.applyLayout(this.rootLayout, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, rootClickable, 0, false, 0, 0.0f);
            AutoLayout.applyLayout(this.nameView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 28, 0, 0);
        }
        // Mask 18 means the item or a full invalidation changed. A null item sets null text.
        if ((flags & 18) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, fmtName0);
        }
        if ((flags & 19) != 0) {
            this.nameView.setTextColor(textColor);
        }
        // Any input change reapplies the name's background with the current spacing arguments and
        // fill.
        if ((flags & 31) != 0) {
            ShapeUtils.applyShapeBackground(this.nameView, 0, 0, vSpace, 0, vBackground, 0, 0, 0, 0, 0, rootBg, 0, false, 0, 0.0f);
        }
    }

    public void setPosition(Integer p) {
        this.position = p;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int type) {
        if (id == 0) {
            return this.onChangeSelected((androidx.databinding.ObservableField<Boolean>) obj, type);
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 16 rather than ORing them in. Every mask tested in
        // executeBindings contains 16.
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    static {
        // With no included layouts and no id-only views, mapBindings finds both views by tag.
        sIncludes = (ViewDataBinding.IncludedLayouts)null;
        sViewsWithIds = (SparseIntArray)null;
    }

}
