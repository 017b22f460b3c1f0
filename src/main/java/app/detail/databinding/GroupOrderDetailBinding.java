/*
 * Binds the group order detail screen to a GroupOrderDetailVM. Setters and observers OR bits into
 * dirtyFlags under the instance lock, and executeBindings takes and clears them. It then rebinds
 * the order item list, shows or hides the two buttons and the divider from the order state, and
 * sets the pay button text. Bit 0x1 is the action bar, 0x2 the order item list, 0x4 the order
 * detail field, 0x8 the view model and 0x10 a full invalidation.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.databinding.BR;
import shop.detail.click.ItemClickListener;

import com.hs.stsh.android.detail.bean.GroupOrderDetailBean;
import com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM;
import com.velvoria.android.common.view.shape.ShapeTextView;

public class GroupOrderDetailBinding extends GroupOrderDetailBaseBinding implements ItemClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Six binding slots. Root slot 0 includes layout_action_bar, and its binding lands in slot
        // 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"layout_action_bar"}, new int[]{5}, new int[]{LayoutRes.layout_action_bar});
        viewsWithIds = null;
    }

    // views
    public final ConstraintLayout container;
    public final RecyclerView goodsList;
    public final ShapeTextView leftButton;
    public final ShapeTextView rightButton;

    // listeners
    public final View.OnClickListener leftClickListener;
    public final View.OnClickListener rightClickListener;

    // runtime
    public long dirtyFlags = -1;

    public GroupOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));

    }

    public GroupOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes actionBar and slot 2 the divider. The 3 reserves observer slots 0 to 2
        // for the action bar, order item list and order detail field.
        super(bindingComponent, root, 3, (ActionBarBinding) bindings[5], (View) bindings[2]);

        // init view fields and bindings

        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        goodsList = (RecyclerView) bindings[1];
        goodsList.setTag(null);
        leftButton = (ShapeTextView) bindings[3];
        leftButton.setTag(null);
        rightButton = (ShapeTextView) bindings[4];
        rightButton.setTag(null);
        divider.setTag(null);

        setRootTag(root);


        // These ids are what onItemClick switches on: leftClickListener carries 2 and
        // rightClickListener carries 1.
        leftClickListener = new ItemClickListener(this, 2);
        rightClickListener = new ItemClickListener(this, 1);

        // Replaces the initial -1 with 0x10, so the first pass applies layout and click wiring.
        invalidateAll();
    }


    /**
     * 按钮点击
     */
    @Override
    public final void onItemClick(int position, View view) {

        // Id 1 comes from rightClickListener, which executeBindings attaches to leftButton, so a
        // tap on leftButton reaches onLeftButtonClick. Id 2 comes from leftClickListener on
        // rightButton and reaches onRightButtonClick. Any other id, or a null view model, does
        // nothing.
        switch (position) {
            case 1:
                // The view model is read into a local once, so the null check and the call see the
                // same instance.
                final GroupOrderDetailVM m_viewModel = viewModel;
                if (m_viewModel != null ? true : false) {
                    m_viewModel.onLeftButtonClick(view);
                } else return;
                break;
            case 2:
                final GroupOrderDetailVM m_viewModel1 = viewModel;
                if (m_viewModel1 != null ? true : false) {
                    m_viewModel1.onRightButtonClick(view);
                } else return;
        }

    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x8 lies in both the 0x1a and 0x1c masks, so a new model reloads both the item list and
     * the order detail on the next pass. The lock matches the one executeBindings uses to read and
     * clear the flags.
     */
    public void setViewModel(GroupOrderDetailVM VM) {
        this.viewModel = VM;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GroupOrderDetailVM) variable);
            return true;
        }
        return false;
    }


    /**
     * Only a BR._all notification marks the order detail dirty. Narrower field ids return false.
     */
    public final boolean onChangeOrder(androidx.databinding.ObservableField<GroupOrderDetailBean> ObservedOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeActionBar(ActionBarBinding ActionBarBinder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<String> ObservedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the action bar, 1 the order item list and 2 the order detail field. An unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int curIndex, Object curField, int fieldId) {
        switch (curIndex) {

            case 0:
                return onChangeActionBar((ActionBarBinding) curField, fieldId);
            case 1:
                return onChangeTitle((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<String>) curField, fieldId);
            case 2:
                return onChangeOrder((androidx.databinding.ObservableField<GroupOrderDetailBean>) curField, fieldId);

        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> anyItemBinding = null;
        boolean toShowButton = false;
        String strPayBtnContent = null;
        GroupOrderDetailBean bean = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList titleGet = null;
        androidx.databinding.ObservableField<GroupOrderDetailBean> orderGet = null;

        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets a new bit for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GroupOrderDetailVM m_viewModel = viewModel;


        if ((dirty & 0x1eL) != 0) {


            // The item list and item binding are fetched again on a list change, a new view model
            // or a full invalidation. updateRegistration moves observer slot 1 to the current
            // list, or drops it when the list is null.
            if ((dirty & 0x1aL) != 0) {

                anyItemBinding = (m_viewModel != null ? m_viewModel.getItemBinding() : null);
                titleGet = (m_viewModel != null ? m_viewModel.getOrderItems() : null);
                updateRegistration(1, titleGet);
            }
            // Observer slot 2 follows the current order detail field. A null model, field or bean
            // yields state 0 and null button text.
            if ((dirty & 0x1cL) != 0) {

                orderGet = (m_viewModel != null ? m_viewModel.getOrderDetail() : null);
                updateRegistration(2, orderGet);

                bean = (orderGet != null ? orderGet.get() : null);

                int ColumnOrderState = (bean != null) ? bean.getOrderState() : 0;
                strPayBtnContent = (bean != null) ? bean.returnPayButtonText() : null;

                // The buttons and divider show only when the state equals 10. State 0 from a
                // missing bean, or any other value such as 11, hides them.
                toShowButton = ColumnOrderState == 10;
            }
        }
        if ((dirty & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(anyItemBinding), titleGet, null, null, null, null);
        }
        // Sizing and click wiring depend on no model value, so they run only on a full
        // invalidation.
        if ((dirty & 0x10L) != 0) {

            AutoLayout.applyLayout(this.goodsList, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.leftButton, this.rightClickListener);
            AutoLayout.applyLayout(this.leftButton, 346, 80, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            ClickUtils.setDebouncedClickListener(this.rightButton, this.leftClickListener);
            AutoLayout.applyLayout(this.rightButton, 346, 80, 0, 0, 0, 0, 0, 0, 0, 0, 22, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.divider, 0, 112, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        // One flag drives all three views, so leftButton, rightButton and the divider always
        // appear or vanish together. Only rightButton receives the pay text.
        if ((dirty & 0x1cL) != 0) {

            ViewUtils.setViewVisible(this.leftButton, toShowButton);
            ViewUtils.setViewVisible(this.rightButton, toShowButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, strPayBtnContent);
            ViewUtils.setViewVisible(this.divider, toShowButton);
        }
        // Always flushes the action bar, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings includes, and invalidates the action bar
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }
}
