/*
 * Binds a detail section to a CommonDetailVM: a header text view, a group-count text view and a
 * RecyclerView listing shop packages. Setting the view model sets a dirty bit and schedules a
 * rebind. executeBindings then reads the view model's groupGoods ObservableField, observes it in
 * slot 0, and pulls the group count and the package list from its current bean. Later changes to
 * that field come back through onFieldChange and onChangeGoodsData, which set another bit so the
 * next pass reads the bean again. mDirtyFlags is read and changed only under the instance lock.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BR;
import app.util.AutoLayout;
import app.util.ViewUtils;
import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.bean.ShopPackageListItem;
import com.hs.stsh.android.detail.ui.CommonDetailVM;

import java.util.List;

public class CommonDetailListBinding extends AbstractCommonDetailBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings fills its 4 slots from tagged views alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 means the groupGoods contents changed, 0x4 means the view model was
     * replaced, and 0x8 means full invalidation. The field starts as all ones, but invalidateAll
     * in the constructor overwrites it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public CommonDetailListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommonDetailListBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // A local field count of 1 matches the single observable slot 0 that executeBindings uses
        // for groupGoods.
        super(bindingComponent, root, 1
                , (TextView) b[1]
        );
        this.rootLayout = (ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        this.groupNumView = (TextView) b[2];
        this.groupNumView.setTag(null);
        this.packageListView = (RecyclerView) b[3];
        this.packageListView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public final ConstraintLayout rootLayout;
    public final TextView groupNumView;
    public final RecyclerView packageListView;

    public void setViewModel(CommonDetailVM ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
                mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setText(String Text) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A text value is still reported as accepted, but setText stores nothing and sets no bit.
        // Any id other than text and viewModel returns false.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommonDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeGoodsData(ObservableField<GroupGoodsBean> GoodsData, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the goods
        // dirty. Other field ids return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vmShopPackageItemBind
        me.tatarka.bindingcollectionadapter2.OnItemBind vmShopPackageItemBind = null;
        // vmGroupGoods
        ObservableField<GroupGoodsBean> vmGroupGoods = null;
        // goods.returnGroupNum()
        String goodsReturnGroupNum = null;
        // goods != null
        boolean goodsJavaLangObjectNull = false;
        // goods.shopPackageList
        List<ShopPackageListItem> goodsShopPackageList = null;
        // vmGroupGoods != null ? vmGroupGoods.get() : null
        GroupGoodsBean vmGroupGoodsB = null;
        // mViewModel
        CommonDetailVM viewModel = mViewModel;

        // Mask 0xd covers 0x1, 0x4 and 0x8. For example, after setViewModel the flags are 0x4, and
        // 0x4 & 0xd = 4, so the data is read again; a lone 0x2 would skip this block.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read mViewModel.shopPackageItemBind
                vmShopPackageItemBind = viewModel.getShopPackageItemBind();
                // read mViewModel.groupGoods
                vmGroupGoods = viewModel.getGroupGoods();
            }
            // Registering slot 0 follows whichever field the current view model returns, so
            // replacing the view model moves the observer. A null field drops the old
            // registration.
            updateRegistration(0, vmGroupGoods);


            // vmGroupGoods != null
            boolean vmGroupGoodsJavaLangObjectNull = (vmGroupGoods) != (null);
            if (vmGroupGoodsJavaLangObjectNull) {


                vmGroupGoodsB = vmGroupGoods.get();
            }


            // With no view model, no field or an empty field, the count and the list stay null and
            // are pushed to the views as null below.
            goodsJavaLangObjectNull = (vmGroupGoodsB) != (null);
            if (goodsJavaLangObjectNull) {

                // read goods.returnGroupNum()
                goodsReturnGroupNum = vmGroupGoodsB.returnGroupNum();
                // read goods.shopPackageList
                goodsShopPackageList = vmGroupGoodsB.getShopPackageList();
            }
        }
        // Only a full invalidation (0x8) applies the fixed layout sizes and turns off item
        // animations. Data changes alone (0x1 or 0x4, each & 0x8 = 0) skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.groupNumView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            ViewUtils.setItemAnimationEnabled(this.packageListView, false);

            AutoLayout.applyLayout(this.packageListView, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.text, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.groupNumView, goodsReturnGroupNum);
            // A new ItemBinding is built from the view model's item binder on each data pass and
            // given to the adapter with the current package list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.packageListView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(vmShopPackageItemBind), goodsShopPackageList, null, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the groupGoods field registered in executeBindings, and it is the only
            // slot because the local field count is 1.
            return onChangeGoodsData((ObservableField<GroupGoodsBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x8 left by the constructor, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier pending bits are replaced. Because 0x8
            // falls inside both masks in executeBindings, everything is still rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
