/*
 * Binds a group order's status header. From the view model's observable orderDetail field it reads
 * a state icon, a state name and a numeric order state. The icon is loaded into iconView, the name
 * goes to stateNameView, and orderStateView is struck through only when the state equals 40.
 * Setters and the field callback set dirtyFlags bits and request a rebind. executeBindings
 * consumes them, rebinding data on 0x1, 0x4 or 0x8 and applying layout only on 0x8.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM;

// 类：GroupOrderDetailBindingImpl3
// 继承：GroupOrderDetailBinding3
// 功能：团购订单详情
public class GroupOrderDetailBindingImpl3 extends GroupOrderDetailBinding3 {

    /**
     * With both tables null, mapBindings finds only the tagged views counted in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull public final android.widget.TextView orderStateView;
    /**
     * Pending-work bits: 0x1 means orderDetail content changed, 0x4 means the view model was
     * replaced, 0x8 means full invalidation. invalidateAll in the constructor replaces the initial
     * -1 with 0x8.
     */
    public long dirtyFlags = -1;
    /**
     * 方法：构造
     * @param rootBindingComponent 注解处理器通用类
     * @param root 根布局
     */
    public GroupOrderDetailBindingImpl3(@Nullable DataBindingComponent rootBindingComponent, @NonNull View root) {
        // The 4 is the slot count: index 0 is the root, 1 the icon, 2 the state name and 3 the
        // order-state text.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * 方法：构造
     * @param bindingComponent 注解处理器通用类
     * @param root 根布局
     * @param bindings 根布局绑定集合
     */
    public GroupOrderDetailBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 and 2 go to the superclass icon and state-name fields. The 1 is the single
        // observable slot.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // views
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.orderStateView = (android.widget.TextView) bindings[3];
        this.orderStateView.setTag(null);
        this.stateNameView.setTag(null);
        // Setting Root Path
        setRootTag(root);
        // The first pass applies layout and reads data, since 0x8 passes both checks.
        invalidateAll();
    }

    /**
     * 方法：设置VM
     * @param gvm VM
     */
    public void setViewModel(@Nullable GroupOrderDetailVM gvm) {
        // Stored before the bit is set so the rebind reads it. The 0x4 bit rebinds the state views
        // without redoing layout.
        super.viewModel = gvm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of the viewModel property, separately from this binding's own rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Setter For Data.
    /**
     * 方法：设置标题
     * 功能：空实现
     * @param title 标题
     */
    public void setTitle(@Nullable String title) {
    }


    /**
     * 方法：设置变量
     * 功能：设置标题、设置VM
     * @param variableId 变量ID
     * @param variable 变量
     * @return 是否设置成功
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A title id is accepted and reported as set, yet no view changes.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GroupOrderDetailVM) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout lacks the variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 方法：属性改变回调
     * 功能：标记数据变化
     * @param object 发生变化的类
     * @param fieldId FieldId
     * @return 是否设置成功
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the orderDetail field registered in executeBindings. It is the only slot.
            case 0 :
                return onChangeOrderData((androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupOrderDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * 方法：onChangeOrderData
     * @param orderData 发生变化的类
     * @param fieldId FieldId
     * @return 是否设置成功
     */
    public final boolean onChangeOrderData(androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupOrderDetailBean> orderData, int fieldId) {
        // Only whole-object changes mark data dirty. Specific field ids return false and trigger
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 方法：executeBindings
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock keeps changes that arrive mid-bind for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stateNameView1X = null;
        com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM viewModel = this.viewModel;
        int orderDataOrderStateInt40OrderDataOrderStateAppUtilImageUtilsSrcOrderStateIcon0 = 0;
        int orderDataOrderStateIcon = 0;
        androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupOrderDetailBean> viewModelOrderDetail = null;
        com.hs.stsh.android.detail.bean.GroupOrderDetailBean orderData = null;
        int orderDataOrderState = 0;

        // 0xd is 0x1 | 0x4 | 0x8. For example, 0x1 & 0xd = 0x1, so a new order bean is reread,
        // while 0x1 & 0x8 = 0 skips layout.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.orderDetail
                viewModelOrderDetail = viewModel.getOrderDetail();
            }

            // Registration runs even with a null field, moving slot 0 off a field an earlier view
            // model exposed.
            updateRegistration(0, viewModelOrderDetail);
            if (viewModelOrderDetail != null) {
                orderData = viewModelOrderDetail.get();
            }

            // Without a bean, the icon and state stay 0 and the name stays null. A state of 0 then
            // gives no strike-through.
            if (orderData != null) {
                // read orderData.orderStateIcon
                orderDataOrderStateIcon = orderData.returnStateIcon();
                // read orderData.stateName
                stateNameView1X = orderData.getStateName();
                // read orderData.orderState
                orderDataOrderState = orderData.getOrderState();
            }
            // read orderData.orderState == 40 ? 1 : 0
            orderDataOrderStateInt40OrderDataOrderStateAppUtilImageUtilsSrcOrderStateIcon0 = ((orderDataOrderState) == (40)) ? (1) : (0);
        }
        // Unlike the other layouts here, the data is bound before layout is applied. Both blocks
        // read the same copied bits.
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon value is boxed and loaded each time data is reread, including the 0 value
            // when no bean is present.
            app.util.ImageUtils.loadImage(this.iconView, java.lang.Integer.valueOf(orderDataOrderStateIcon));
            app.util.ViewUtils.setStrikeThrough(this.orderStateView, java.lang.Boolean.valueOf(orderDataOrderStateInt40OrderDataOrderStateAppUtilImageUtilsSrcOrderStateIcon0 != 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateNameView, stateNameView1X);
        }
        // Fixed layout values are applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            app.util.AutoLayout.applyLayout(this.iconView, 40, 40, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.orderStateView, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            app.util.AutoLayout.applyLayout(this.stateNameView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 0, 0);
        }
    }

    /**
     * 方法：hasPendingBindings
     * @return 是否有等待的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 方法：invalidateAll
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside 0xd, so the next pass still rebinds
                // data.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
