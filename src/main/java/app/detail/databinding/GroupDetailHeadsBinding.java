/*
 * Composes four included header layouts inside one ConstraintLayout and keeps no bound values of
 * its own. Lifecycle owner, invalidation and pending checks are passed down to every header.
 * executeBindings only clears its own flags, then flushes each header in turn. A header change
 * notification sets one bit, which keeps hasPendingBindings true until the next pass.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;
import app.databinding.LayoutIds;

import com.hs.stsh.android.detail.ui.group.GroupDetailViewModel;

public class GroupDetailHeadsBinding extends GroupDetailHeadsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 includes the four header layouts, and their bindings land in slots 1 to 4 in
        // order.
        includes.setIncludes(0, new String[]{"item_group_detail_head_1", "item_group_detail_head_2", "item_group_detail_head_3", "item_group_detail_head_4"}, new int[]{1, 2, 3, 4}, new int[]{LayoutIds.item_group_detail_head_1, LayoutIds.item_group_detail_head_2, LayoutIds.item_group_detail_head_3, LayoutIds.item_group_detail_head_4});
        viewsWithIds = null;
    }

    // views
    public final ConstraintLayout container;

    // runtime
    public long dirtyFlags = -1;

    public GroupDetailHeadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));

    }

    public GroupDetailHeadsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 become head1 to head4. The 4 reserves one observer slot per header.
        super(bindingComponent, root, 4, (AbstractGroupDetailBinding) bindings[1], (CommonDetailBinding) bindings[2], (CommonDetailBinding2) bindings[3], (GroupDetailBinding2) bindings[4]);

        // init view fields and bindings

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        setRootTag(root);


        // Replaces the initial -1 with 0x20 and invalidates all four headers, so the first pass
        // rebinds everything.
        invalidateAll();
    }

    /**
     * Every header gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head1.setLifecycleOwner(lifecycleOwner);
        head2.setLifecycleOwner(lifecycleOwner);
        head3.setLifecycleOwner(lifecycleOwner);
        head4.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(GroupDetailViewModel VM) {

    }

    /**
     * BR.viewModel is accepted and passed to setViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GroupDetailViewModel) variable);
            return true;
        }
        return false;
    }


    public final boolean onChangeHead1(AbstractGroupDetailBinding HeaderDetailBindingHead1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHead2(CommonDetailBinding HeaderDetailBindingHead2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHead3(CommonDetailBinding2 HeaderDetailBindingHead3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHead4(GroupDetailBinding2 HeaderDetailBindingHead4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is head4 and slots 1 to 3 are head1 to head3. The bits therefore run head4 0x1, head1
     * 0x2, head2 0x4, head3 0x8. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int curIndex, Object curField, int fieldId) {
        switch (curIndex) {

            case 0:
                return onChangeHead4((GroupDetailBinding2) curField, fieldId);
            case 1:
                return onChangeHead1((AbstractGroupDetailBinding) curField, fieldId);
            case 2:
                return onChangeHead2((CommonDetailBinding) curField, fieldId);
            case 3:
                return onChangeHead3((CommonDetailBinding2) curField, fieldId);

        }
        return false;
    }

    /**
     * No bit is inspected. Every pass clears the flags and hands each of the four headers to
     * executeBindingsOn, in order.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.head1);
        ViewDataBinding.executeBindingsOn(this.head2);
        ViewDataBinding.executeBindingsOn(this.head3);
        ViewDataBinding.executeBindingsOn(this.head4);
    }

    /**
     * Checks its own flags first, then each header in order, and returns true at the first one
     * with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (head1.hasPendingBindings()) {
            return true;
        }
        if (head2.hasPendingBindings()) {
            return true;
        }
        if (head3.hasPendingBindings()) {
            return true;
        }
        if (head4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20 under the lock, then invalidates the four headers before requesting one rebind
     * for this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        head1.invalidateAll();
        head2.invalidateAll();
        head3.invalidateAll();
        head4.invalidateAll();
        requestRebind();
    }
}
