/*
 * Binds a group-buy detail section. From the view model's observable groupGoods field it reads the
 * original and discount prices, shown with a 元 suffix in two text views, plus an item binder and a
 * group list for a RecyclerView. Four views are passed to the superclass; the root layout and two
 * more text views are kept here and only receive fixed layout values. Setters and the field
 * callback set dirtyFlags bits and request a rebind. executeBindings consumes them, rereading data
 * on 0x1, 0x4 or 0x8 and applying layout and the strike-through only on 0x8.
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

// 类：GroupBuyBindingImpl
// 继承：CommonDetailBinding
// 功能：拼团详情
public class GroupBuyBindingImpl extends CommonDetailBinding {

    /**
     * With both tables null, mapBindings resolves only the tagged views counted in the
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull public final android.widget.TextView titleView3;
    @NonNull public final android.widget.TextView subtitleView2;
    /**
     * Pending-work bits: 0x1 means groupGoods content changed, 0x4 means the view model was
     * replaced, 0x8 means full invalidation. invalidateAll in the constructor replaces the initial
     * -1 with 0x8.
     */
    public long dirtyFlags = -1;
    /**
     * 方法：构造
     * @param rootBindingComponent 注解处理器通用类
     * @param root 根布局
     */
    public GroupBuyBindingImpl(@Nullable DataBindingComponent rootBindingComponent, @NonNull View root) {
        // The 7 is the slot count mapBindings fills, indices 0 through 6, matching the casts in
        // the next constructor.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * 方法：构造
     * @param bindingComponent 注解处理器通用类
     * @param root 根布局
     * @param bindings 根布局绑定集合
     */
    public GroupBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes indices 4, 2, 6 and 1 in that order, while indices 0, 3 and 5 are
        // held in fields of this class. Swapping an index changes which view receives which value.
        // The 1 is the single observable slot.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                );
        // views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find each view once the view is held in a field.
        rootLayout.setTag(null);
        this.titleView3 = (android.widget.TextView) bindings[3];
        this.titleView3.setTag(null);
        this.subtitleView2 = (android.widget.TextView) bindings[5];
        this.subtitleView2.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        this.moreView.setTag(null);
        // Setting Root Path
        setRootTag(root);
        // The first pass applies layout and reads data, because 0x8 passes both checks in
        // executeBindings.
        invalidateAll();
    }

    /**
     * 方法：设置VM
     * @param gvm VM
     */
    public void setViewModel(@Nullable CommonDetailVM gvm) {
        // Writes the superclass field mViewModel, which executeBindings reads. The 0x4 bit rereads
        // prices and the list without redoing layout.
        super.mViewModel = gvm;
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
            setViewModel((CommonDetailVM) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout lacks the variable.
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
        // Only a whole-object change marks data dirty. A change carrying a specific field id
        // returns false and schedules no rebind.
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
        // Taking and zeroing the bits under the lock lets changes that arrive mid-bind set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleViewS = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.hs.stsh.android.detail.bean.Group> groupDetailBinding = null;
        java.lang.String subtitleViewS = null;
        com.hs.stsh.android.detail.ui.CommonDetailVM viewModel = super.mViewModel;
        java.util.List group = null;
        androidx.databinding.ObservableField<com.hs.stsh.android.detail.bean.GroupGoodsBean> viewModelGroupGoods = null;
        com.hs.stsh.android.detail.bean.GroupGoodsBean groupGoodsBean = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, 0x4 & 0xd = 0x4, so a new view model rereads all
        // four values, while 0x4 & 0x8 = 0 skips layout.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.groupGoods
                viewModelGroupGoods = viewModel.getGroupGoods();
            }

            // Registration runs even with a null field, moving slot 0 off any field an earlier
            // view model exposed.
            updateRegistration(0, viewModelGroupGoods);
            if (viewModelGroupGoods != null) {
                groupGoodsBean = viewModelGroupGoods.get();
            }

            // Without a bean, the two prices, the binder and the list keep their null starting
            // values.
            if (groupGoodsBean != null) {
                // read groupGoods.originPrice
                titleViewS = groupGoodsBean.getOriginPrice();
                // read groupGoods.discountPrice
                subtitleViewS = groupGoodsBean.getDiscountPrice();
                // read groupGoods.groupDetailBinding
                groupDetailBinding = groupGoodsBean.getGroupDetailBinding();
                // read groupGoods.group
                group = groupGoodsBean.getGroup();
            }
            // The suffix is added each time data is reread. For example, originPrice "99" gives
            // "99元" in titleView, and discountPrice "59" gives "59元" in subtitleView.
            titleViewS = titleViewS + "元";
            subtitleViewS = subtitleViewS + "元";
        }
        // Fixed layout values are applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            app.util.AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 32, 24, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.titleView3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            app.util.AutoLayout.applyLayout(this.subtitleView2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            // The original-price view gets its strike-through once, together with the layout, not
            // on each data change.
            app.util.ViewUtils.setStrikeThrough(this.titleView, java.lang.Boolean.valueOf(true));
            app.util.AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            app.util.AutoLayout.applyLayout(this.recyclerView, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0);
            app.util.AutoLayout.applyLayout(this.subtitleView, 0, 0, 0, 0, 0, 0, 0, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            app.util.AutoLayout.applyLayout(this.moreView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
        // Same mask as the read block, so the texts and adapter update only when their values were
        // just computed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewS);
            // The trailing nulls leave the collection library's optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(groupDetailBinding), group, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleViewS);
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
                // Assigns rather than ORs. Since 0x8 is inside 0xd, the next pass still rereads
                // data as well as applying layout.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
