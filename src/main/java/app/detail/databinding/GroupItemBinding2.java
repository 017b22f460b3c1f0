/*
 * Binds one Group to a section made of a title, two divider views and a RecyclerView that lists
 * the group's BuyInfo items. The constructor maps five views, clears their tags and calls
 * invalidateAll for a full rebind. setGroup raises the data bit 0x1 and schedules a rebind.
 * executeBindings snapshots and clears the flags under the lock, hands the group's item binding
 * and list to a collection adapter, and sets the title. It reapplies layout and the divider
 * background only on a full rebind.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;
import app.detail.Colors;
import app.util.AutoLayout;
import app.ui.widget2.ShapeUtils;

import com.hs.stsh.android.detail.bean.BuyInfo;
import com.hs.stsh.android.detail.bean.Group;

import java.util.List;

public class GroupItemBinding2 extends GroupListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    // 0x1: group, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public GroupItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the divider, 2 the title, 3 the RecyclerView and 4 the
        // second divider view, kept here as dividerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GroupItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.recyclerView.setTag(null);
        this.divider.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGroup((com.hs.stsh.android.detail.bean.Group) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps the Group in the base's public field, then notifies BR.item observers and schedules
     * executeBindings.
     */
    public void setGroup(com.hs.stsh.android.detail.bean.Group Group) {
        this.group = Group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.hs.stsh.android.detail.bean.Group group = this.group;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BuyInfo> buyInfoBinding = null;
        List buyInfoList = null;
        java.lang.String name = null;
        // The mask 0x3 covers both a new group and a full rebind. A null group leaves the item
        // binding, the list and the name null.
        if ((dirtyFlags & 0x3L) != 0 && group != null) {
            buyInfoBinding = group.getBuyInfoBinding();
            name = group.getName();
            buyInfoList = group.getList();
        }
        int dividerBackground = 0;
        // This branch runs on a full rebind only. After the constructor the flags are 0x2, so both
        // this branch and the data branch run; a later setGroup gives 0x1 and skips layout.
        if ((dirtyFlags & 0x2L) != 0) {
                dividerBackground = Colors.color_DCDCDC;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            AutoLayout.applyLayout(this.dividerView, 0, 1, 0, 0, 0, 0, 0, 16, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.divider, 8, 8, 0, 0, 0, 0, 0, 28, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(this.divider, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, dividerBackground, 0, false, 0, 0.0f);
            AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 16, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The group's OnItemBind is wrapped into an ItemBinding and passed along with the
            // list. The four trailing adapter arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(buyInfoBinding), buyInfoList, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, such as one set by setGroup after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
