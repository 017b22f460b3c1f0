/*
 * Binds one group row: an icon, a label, a nested list of buy-info items, and a divider view whose
 * visibility depends on the row's position. The setters for group, position and count each set
 * their own dirty bit (0x1, 0x2, 0x4) and request a rebind, while invalidateAll sets 0x8.
 * executeBindings handles the bits in two independent groups: group data feeds the icon, the label
 * and the nested adapter, while position and count decide whether the divider shows. The
 * AutoLayout sizing runs only on a full invalidation.
 */
package app.detail.databinding;

import android.view.View;

import app.databinding.BR;
import androidx.databinding.DataBindingComponent;

public class GroupItemBinding extends GroupItemBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x8.
     */
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View infoView;

    public GroupItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped, with indices matching the casts below: root 0, icon 1, label 2,
        // nested list 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Icon, list and label are base-class fields assigned through super. Their lookup tags are
        // cleared like those of the views held here.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoView = (android.view.View) bindings[4];
        this.infoView.setTag(null);
        this.list.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids map to setters: item goes to group, position to index, count to count.
        // Unknown ids return false, and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setGroup((com.hs.stsh.android.detail.bean.Group) variable);
        } else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(com.hs.stsh.android.detail.bean.Group group) {
        this.group = group;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(java.lang.Integer position) {
        // Stored in the base field index. A null value is accepted and later unboxes to 0.
        this.index = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setCount(java.lang.Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by concurrent setters for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int groupMyIcon = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.hs.stsh.android.detail.bean.BuyInfo> groupBuyXuZhiBinding = null;
        com.hs.stsh.android.detail.bean.Group group = this.group;
        java.lang.Integer index = this.index;
        boolean groupIndexCount2 = false;
        java.util.List groupList = null;
        java.lang.Integer count = this.count;
        int groupCount = 0;
        int groupIndexCount = 0;
        java.lang.String groupName = null;
        int viewBindingAdapterInfoViewJavaLangObjectIntegerInteger = 0;

        // 0x9 is the group bit or the full bit. With no group, the icon resource stays 0 and the
        // name, list and item binder stay null.
        if ((dirtyFlags & 0x9L) != 0) {


            if (group != null) {
                // read group.list
                groupList = group.getList();
                // read group.myIcon
                groupMyIcon = group.getMyIcon();
                // read group.buyXuZhiBinding
                groupBuyXuZhiBinding = group.getBuyXuZhiBinding();
                // read group.name
                groupName = group.getName();
            }
        }
        // 0xe is the position, count or full bit, so changing either number recomputes the divider
        // without reloading the icon or the adapter.
        if ((dirtyFlags & 0xeL) != 0) {


            // read safeUnbox(index)
            groupIndexCount = androidx.databinding.ViewDataBinding.safeUnbox(index);
            // read safeUnbox(count)
            groupCount = androidx.databinding.ViewDataBinding.safeUnbox(count);
            // read (safeUnbox(index)) == ((safeUnbox(count)) - (1))
            groupIndexCount2 = (groupIndexCount) == ((groupCount) - (1));
            if ((dirtyFlags & 0xeL) != 0) {
                if (groupIndexCount2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the last item hides its divider: (((safeUnbox(count)) - 1) == (safeUnbox(index)) ? View.INVISIBLE : View.VISIBLE)
            viewBindingAdapterInfoViewJavaLangObjectIntegerInteger = ((groupCount - 1) == groupIndexCount) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Group-driven views: the icon loads from the group's resource id, the nested list gets an
        // item binding built from the group's binder plus its list, and the label gets the name.
        if ((dirtyFlags & 0x9L) != 0) {

            app.util.ImageUtils.loadImage(this.icon, groupMyIcon);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, me.tatarka.bindingcollectionadapter2.ItemBinding.of(groupBuyXuZhiBinding), groupList, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, groupName);
        }
        // Sizing is applied once per full invalidation. A new group, position or count does not
        // reapply it.
        if ((dirtyFlags & 0x8L) != 0) {

            app.util.AutoLayout.applyLayout(this.icon, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.infoView, 0, 1, 0, 0, 0, 0, 0, 24, 0, 40, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.label, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
        }
        // Example: count 5 and position 4 give 4 == 5 - 1, so the last row's divider is INVISIBLE
        // but keeps its space; position 2 gives VISIBLE. A null position or count unboxes to 0, so
        // with nothing set the check is 0 == -1 and the divider stays visible.
        if ((dirtyFlags & 0xeL) != 0) {

            this.infoView.setVisibility(viewBindingAdapterInfoViewJavaLangObjectIntegerInteger);
        }
    }

}
