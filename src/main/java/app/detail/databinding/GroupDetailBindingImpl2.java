/*
 * Binds a group detail image section. The view model supplies an item binder directly and, through
 * its observable groupGoods field, the bean whose detailImages list fills a RecyclerView. Two
 * dividers, the title and the list receive fixed layout values, and the list has item animations
 * switched off. Setters and the field callback only set dirtyFlags bits and request a rebind.
 * executeBindings consumes the bits, rereading data on 0x1, 0x4 or 0x8 and applying layout only on
 * 0x8.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import com.hs.stsh.android.detail.ui.group.GroupDetailViewModel;

// 类：GroupDetailBindingImpl2
// 继承：GroupDetailBinding2
public class GroupDetailBindingImpl2 extends GroupDetailBinding2 {

    /**
     * With both tables null, mapBindings finds only the tagged views counted in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull public final View topDivider;
    @NonNull public final android.view.View bottomDivider;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Pending-work bits: 0x1 means groupGoods content changed, 0x4 means the view model was
     * replaced, 0x8 means full invalidation. The constructor's invalidateAll replaces the initial
     * -1 with 0x8.
     */
    public long dirtyFlags = -1;
    /**
     * 方法：构造
     * @param rootBindingComponent 注解处理器通用类
     * @param root 根布局
     */
    public GroupDetailBindingImpl2(@Nullable DataBindingComponent rootBindingComponent, @NonNull View root) {
        // The 5 is the slot count: index 0 is the root, 1 and 3 the dividers, 2 the title and 4
        // the list.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * 方法：构造
     * @param bindingComponent 注解处理器通用类
     * @param root 根布局
     * @param bindings 根布局绑定集合
     */
    public GroupDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to the superclass title field. The 1 is the single observable slot used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                );
        // views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate each view after it is stored.
        rootLayout.setTag(null);
        this.topDivider = (android.view.View) bindings[1];
        this.topDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[3];
        this.bottomDivider.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        recyclerView.setTag(null);
        this.titleView.setTag(null);
        // Setting Root Path
        setRootTag(root);
        // The first pass applies layout and reads data, since 0x8 passes both checks.
        invalidateAll();
    }

    /**
     * 方法：设置VM
     * @param gvm VM
     */
    public void setViewModel(@Nullable GroupDetailViewModel gvm) {
        // Stored before the bit is set so the rebind reads it. The 0x4 bit rereads the binder and
        // images but skips layout.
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
        // A title id is accepted and reported as set, though no view changes.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GroupDetailViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the layout has no such variable.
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
            // Slot 0 is the groupGoods field registered in executeBindings. It is the only slot.
            case 0 :
                return onChangeGoods((androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * 方法：onChangeGoods
     * @param goods 发生变化的类
     * @param fieldId FieldId
     * @return 是否设置成功
     */
    public final boolean onChangeGoods(androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> goods, int fieldId) {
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
        // The bits are copied and zeroed under the lock, so changes that arrive mid-bind are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.String> itemBinder = null;
        com.hs.stsh.android.detail.ui.group.GroupDetailViewModel viewModel = super.viewModel;
        java.util.List detailImages = null;
        androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelGroupGoods = null;
        com.hs.stsh.android.detail.bean.GroupGoodsBean groupGoodsBean = null;

        // 0xd is 0x1 | 0x4 | 0x8. itemBinder is not observed, so it is reread only when one of
        // these bits is set, for example 0x4 after a view-model swap.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.ItemBinder
                itemBinder = viewModel.getItemBinder();
                // read viewModel.groupGoods
                viewModelGroupGoods = viewModel.getGroupGoods();
            }

            // Registration runs even with a null field, moving slot 0 off a field from an earlier
            // view model.
            updateRegistration(0, viewModelGroupGoods);
            if (viewModelGroupGoods != null) {
                groupGoodsBean = viewModelGroupGoods.get();
            }

            // Without a bean, detailImages stays null while itemBinder may already be set from the
            // view model.
            if (groupGoodsBean != null) {
                // read groupGoods.detailImages
                detailImages = groupGoodsBean.getDetailImages();
            }
        }
        // Layout values and the disabled item animation are applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            app.util.AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.topDivider, 88, 2, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.bottomDivider, 88, 2, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.ViewUtils.setItemAnimationEnabled(this.recyclerView, java.lang.Boolean.valueOf(false));
            app.util.AutoLayout.applyLayout(this.recyclerView, 670, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Same mask as the read block, so the adapter is reset only with freshly read values.
            // The trailing nulls leave the library's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(itemBinder), detailImages, null, null, null, null);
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
                // Assigns rather than ORs. 0x8 lies inside 0xd, so data is still reread on the
                // next pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
