/*
 * Binds a SubmitVM to a layout that includes an action bar and shows one GroupGoodsBean's fee,
 * image, price, title and shop name. setVm stores the view model and raises 0x4. executeBindings
 * then reads the model's observable goods field, registers on it as local field 0 and writes the
 * values into text and image views. A later change to that field comes back through onFieldChange
 * as 0x1 and causes another pass. Layout parameters, shape backgrounds and the debounced submit
 * click listener are applied only on a full rebind, and every pass also runs the included action
 * bar's pending bindings.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BR;
import app.detail.Colors;
import shop.detail.click.ItemClickListener;
import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.ui.pay.SubmitVM;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.widget.RoundCornerImageView;
import app.core.LayoutRes;
import app.databinding3.ActionBarBinding;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;

import java.util.List;

public class SubmitBinding extends SubmitPayBinding implements ItemClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are twenty-five binding slots, and the include entry sits under the root at index
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // the action bar layout is included at binding index 24
        sIncludes.setIncludes(0, new String[]{"layout_action_bar"},
                new int[]{24},
                new int[]{LayoutRes.layout_action_bar});
        // No view is located by id alone, so mapBindings relies on binding tags for all other
        // slots.
        sViewsWithIds = null;
    }
    public final ConstraintLayout container;
    public final TextView titleView2;
    public final TextView priceView;
    public final TextView originalPriceView;
    public final TextView statusView;
    public final ImageView imageView;
    public final TextView shopNameView;
    public final TextView unitView;
    public final TextView countView;
    // The base's views under the names this class uses, in the base constructor's order.
    public final TextView submitView = nameText;
    public final TextView feeView = shopText;
    public final TextView footerView = tipText;
    /**
     * Built with this binding as its callback and id 1, and attached to the submit view during a
     * full rebind.
     */
    public final View.OnClickListener clickListener;
    // 0x1: goods data, 0x2: action bar, 0x4: view model, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public SubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public SubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange: 0 for the goods field
        // and 1 for the action bar.
        super(bindingComponent, root, 2
                , (View) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[14]
                , (TextView) bindings[20]
                , (ActionBarBinding) bindings[24]
                , (RoundCornerImageView) bindings[2]
                , (View) bindings[6]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (View) bindings[1]
                , (View) bindings[10]
                , (ShapeTextView) bindings[15]
                , (ImageView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        this.headerView.setTag(null);
        this.submitView.setTag(null);
        this.feeView.setTag(null);
        this.titleView.setTag(null);
        this.avatarImage.setTag(null);
        this.dividerView.setTag(null);
        // Slot 0 is the root ConstraintLayout; the remaining slots go to this class's own views,
        // and every view's binding tag is cleared.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[11];
        this.titleView2.setTag(null);
        this.priceView = (android.widget.TextView) bindings[12];
        this.priceView.setTag(null);
        this.originalPriceView = (android.widget.TextView) bindings[13];
        this.originalPriceView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[17];
        this.statusView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[18];
        this.imageView.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[4];
        this.shopNameView.setTag(null);
        this.unitView = (android.widget.TextView) bindings[5];
        this.unitView.setTag(null);
        this.countView = (android.widget.TextView) bindings[7];
        this.countView.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.lineView.setTag(null);
        this.bottomView.setTag(null);
        this.submitButton.setTag(null);
        this.iconImage.setTag(null);
        this.remarkText.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists before any pass can attach it.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            // This is an unchecked cast; slot 0 is registered only with the view model's
            // ObservableField in executeBindings.
            return onChangeGoods((androidx.databinding.ObservableField<GroupGoodsBean>) object, fieldId);
        case 1:
            return onChangeSubmitState((ActionBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View clickTarget) {
        // The position is ignored, and without a view model the click does nothing.
        com.hs.stsh.android.detail.ui.pay.SubmitVM vm = viewModel;
        if ((vm != null)) {
            vm.submitOrder(clickTarget);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included action bar observes with the same owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves state unchanged. A value
        // of another type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.hs.stsh.android.detail.ui.pay.SubmitVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.hs.stsh.android.detail.ui.pay.SubmitVM vm) {
        this.viewModel = vm;
        synchronized (this) {
            // 0x4 is part of the 0xd mask, so a new view model makes the next pass re-read and
            // re-register the goods field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubmitVM vm = this.viewModel;
        String fee = null;
        String image = null;
        String price = null;
        String discountPrice = null;
        String shopName = null;
        String title = null;
        int colorDisabledBackground = 0;
        int colorIcon = 0;
        // Both colours feed the submit view's shape background, which is set only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            colorDisabledBackground = Colors.color_FF2B2B;
            colorIcon = Colors.color_FF3333;
        }
        // 0xd is 0x1 | 0x4 | 0x8: a goods change, a new view model or a full rebind, while 0x2
        // alone skips this block. For example, after setVm the flags are 0x4 and 0x4 & 0xd = 0x4,
        // so the goods are re-read while the 0x8 layout branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.ObservableField<GroupGoodsBean> vmGroupGoodsData = null;
                if (vm != null) {
                    vmGroupGoodsData = vm.getGroupGoodsData();
                }
                // Moves the listener for local field 0 to the current field and drops any earlier
                // one. A null field leaves slot 0 unregistered, so a later set on the old field no
                // longer triggers a rebind.
                updateRegistration(0, vmGroupGoodsData);

                GroupGoodsBean goods = null;
                if (vmGroupGoodsData != null) {
                    goods = vmGroupGoodsData.get();
                }
                List<String> images = null;
                if (goods != null) {
                    fee = goods.getFee();
                    images = goods.getImages();
                    discountPrice = goods.getDiscountPrice();
                    shopName = goods.getShopName();
                    title = goods.getTitle();
                }

                // For example, a discount price of "19.9" becomes "¥19.9", and a null one stays
                // null.
                price = (discountPrice == null) ? null : ("¥") + (discountPrice);
                // only the first image is shown
                if (images != null && !images.isEmpty()) {
                    image = images.get(0);
                }
        }
        // Static sizing, shapes and the debounced click listener are set once per full rebind
        // rather than on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            AutoLayout.applyLayout(this.headerView, 0, 128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.submitView, this.clickListener);
            AutoLayout.applyLayout(this.submitView, 280, 88, 0, 0, 0, 0, 0, 16, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0);
            ShapeUtils.applyShapeBackground(this.submitView, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorDisabledBackground, colorIcon, false, 0, 0.0f);
            AutoLayout.applyLayout(this.feeView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0);
            AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.avatarImage, 112, 112, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.dividerView, 0, 1, 0, 0, 0, 0, 0, 24, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.titleView2, 0, 0, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.priceView, 0, 0, 0, 0, 0, 0, 0, 0, 24, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.originalPriceView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.statusView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.imageView, 28, 28, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.shopNameView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.unitView, 0, 0, 0, 0, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.countView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.priceText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 52, 0, 0);
            AutoLayout.applyLayout(this.countText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.totalText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.lineView, 0, 268, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.bottomView, 0, 134, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.submitButton, 0, 104, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.iconImage, 40, 36, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.remarkText, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0);
            AutoLayout.applyLayout(this.footerView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeView, fee);
            // image is null when the goods list is null or empty, and that null still reaches
            // loadImage.
            ImageUtils.loadImage(this.avatarImage, image);
            // The prefixed price goes to shopNameView, the title to unitView and the shop name to
            // totalText. discountPrice itself is written to both priceText and remarkText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, discountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, shopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, discountPrice);
        }
        // Runs on every pass, whatever the flags, so changes pending in the included action bar
        // are applied together with this binding.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    /**
     * @return true if this binding or the included action bar still has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside the synchronized block, so this binding's lock is not held while the
        // action bar is asked.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything dirty, including the included action bar, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        super.requestRebind();
    }

    public final boolean onChangeGoods(androidx.databinding.ObservableField<GroupGoodsBean> object, int fieldId) {
        // ObservableField reports a set value with BR._all. Other ids return false and leave the
        // flags as they are, while returning true lets ViewDataBinding schedule the rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubmitState(ActionBarBinding object, int fieldId) {
        // Records 0x2 for a whole-object change of the action bar binding. 0x2 is outside the 0xd
        // mask, and executeBindings still flushes the action bar through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
