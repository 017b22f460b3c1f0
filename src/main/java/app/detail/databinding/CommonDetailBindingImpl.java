/*
 * Binds a purchase-notes list screen. The view model's observable groupGoods field supplies an
 * item binder and a list, which feed a RecyclerView adapter, while the three views get fixed
 * layout values. Setters and the field-change callback only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes those bits: it rereads data when 0x1, 0x4 or 0x8 is set and
 * applies layout only for 0x8. Observable slot 0 follows whichever groupGoods field the current
 * view model returns, so setting a new bean on that field triggers a refresh.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BR;
import com.hs.stsh.android.detail.ui.CommonDetailVM;

// 类：CommonDetailBindingImpl
// 继承：CommonDetailBinding2
// 功能：购买须知
public class CommonDetailBindingImpl extends CommonDetailBinding2 {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve,
     * just the tagged views counted in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView goodsList;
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
    public CommonDetailBindingImpl(@Nullable DataBindingComponent rootBindingComponent, @NonNull View root) {
        // The 3 is the number of slots mapBindings fills: index 0 is the root layout, 1 the title
        // view and 2 the list.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * 方法：构造
     * @param bindingComponent 注解处理器通用类
     * @param root 根布局
     * @param bindings 根布局绑定集合
     */
    public CommonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, matching the single
        // updateRegistration(0, ...) call in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                );
        // views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate each view once the view is held in a field.
        rootLayout.setTag(null);
        this.goodsList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        goodsList.setTag(null);
        this.titleView.setTag(null);
        // Setting Root Path
        setRootTag(root);
        // Forces the first pass to apply layout and read data, because 0x8 satisfies both the 0x8
        // and 0xd checks in executeBindings.
        invalidateAll();
    }

    /**
     * 方法：设置VM
     * @param gvm VM
     */
    public void setViewModel(@Nullable CommonDetailVM gvm) {
        // The field is stored before the bit is set so the requested rebind reads the new view
        // model. 0x4 alone rereads data but skips layout, since 0x4 & 0x8 is 0.
        super.viewModel = gvm;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's viewModel property, separately from scheduling this
        // binding's own rebind.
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
        // A title id is accepted and reported as set, even though setTitle leaves every view
        // unchanged.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommonDetailVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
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
            // Slot 0 is the groupGoods field registered in executeBindings. It is the only slot,
            // so any other id returns false.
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
        // Only a whole-object change, such as ObservableField.set reports, marks data dirty. A
        // change reported with a specific field id returns false and schedules nothing.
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
        // The bits are copied and cleared under the lock, so changes arriving during the bind set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.hs.stsh.android.detail.bean.Group> gouMaiXuZhiBinding = null;
        com.hs.stsh.android.detail.ui.CommonDetailVM viewModel = super.viewModel;
        java.util.List gouMaiXuZhiList = null;
        androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelGroupGoods = null;
        com.hs.stsh.android.detail.bean.GroupGoodsBean groupGoodsBean = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, dirtyFlags 0x1 gives 0x1 & 0xd = 0x1, so the bean
        // is reread, while the layout check 0x1 & 0x8 = 0 fails.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.groupGoods
                viewModelGroupGoods = viewModel.getGroupGoods();
            }

            // Registration runs even when viewModelGroupGoods is null, which moves slot 0 away
            // from a field a previous view model exposed.
            updateRegistration(0, viewModelGroupGoods);
            if (viewModelGroupGoods != null) {
                groupGoodsBean = viewModelGroupGoods.get();
            }

            // With no view model, field or bean, the binder and list stay null and are still
            // handed to the adapter below.
            if (groupGoodsBean != null) {
                // read groupGoods.GouMaiXuZhiBinding
                gouMaiXuZhiBinding = groupGoodsBean.getGouMaiXuZhiBinding();
                // read groupGoods.returnGouMaiXuZhiList()
                gouMaiXuZhiList = groupGoodsBean.returnGouMaiXuZhiList();
            }
        }
        // Layout values are applied only on full invalidation, so view-model swaps and data
        // changes never re-apply them.
        if ((dirtyFlags & 0x8L) != 0) {

            app.util.AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 32, 24, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.goodsList, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This block uses the same mask as the read block, so the adapter is reset only when
            // fresh values were just read. The trailing nulls leave the library's optional
            // arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(gouMaiXuZhiBinding), gouMaiXuZhiList, null, null, null, null);
        }
    }

    /**
     * 方法：hasPendingBindings
     * @return 是否有等待的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whichever flag it is, counts as pending work.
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
                // Assigns rather than ORs. Because 0x8 lies inside 0xd, the next pass still
                // rereads data as well as applying layout.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
