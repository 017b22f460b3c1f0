/*
 * Binds one order to a list row: ten text views, an image, an arrow, a refund-time line that hides
 * when empty, and a nested tag list, plus three click targets that forward to the view model. Each
 * setter records a dirty bit (1 order, 2 position, 4 view model, 8 full refresh) and requests a
 * rebind. executeBindings takes and clears the bits, reads the order's fields once and updates
 * view groups by mask. Clicks bypass the dirty bits: handleClick reads the current order, position
 * and view model fields when the click happens. The constructor creates the listeners before
 * invalidateAll, because the full-refresh pass attaches them.
 */
package app.mine.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BindingIds;
import app.databinding2.ColorRes;
import app.mine.listener.ClickListener;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util.AutoLayout;
import app.util.ImageUtils;

import com.hs.stsh.android.mine.bean.OrderBean;
import com.hs.stsh.android.mine.ui.payorder.MyOrderVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

import java.util.List;

/**
 * Implementing ClickCallback lets the ClickListener instances created in the constructor route
 * clicks back to handleClick with their source ids.
 */
public class OrderItemBindingImpl extends OrderListBaseBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final TextView tvPlatformStatus;
    public final TextView tvStatusName;
    public final TextView tvPriceLabel;
    // listeners, created with the source id passed to handleClick
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback1;
    /**
     * -1 marks all bits pending until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in every mask executeBindings tests (0x8, 0x9 and 0xd), so this one
            // bit refreshes all groups.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted; a value of the wrong type throws ClassCastException, and any
        // other id changes nothing and returns false.
        if (BindingIds.item == variableId) {
            setOrderBean((OrderBean) variable);
        } else if (BindingIds.position == variableId) {
            setPosition((Integer) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((MyOrderVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * The base constructor is given 0 local fields and nothing is registered for observation, so
     * no field change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(MyOrderVM viewModel) {
        // The view model's bit 4 is part of mask 0xd, so a new view model re-reads the tag item
        // binding and re-runs the tag list adapter without touching the order's text views.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    public OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the number of views mapBindings collects from the layout; the other constructor
        // reads indices 0 to 20 of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen views go to the base class by index; the remaining four (indices 0, 5, 8 and
        // 9) are kept in this class, so together all 21 slots are used.
        super(bindingComponent, root, 0, (ImageView) bindings[17], (TextView) bindings[12], (TextView) bindings[16], (RoundCornerImageView) bindings[3], (RecyclerView) bindings[2], (View) bindings[10], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[1], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[15]);
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.arrowImage.setTag(null);
        this.payLabel.setTag(null);
        this.feeText.setTag(null);
        this.avatarImage.setTag(null);
        this.tagRecyclerView.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPlatformStatus = (TextView) bindings[5];
        this.tvPlatformStatus.setTag(null);
        this.tvPriceLabel = (TextView) bindings[8];
        this.tvPriceLabel.setTag(null);
        this.tvStatusName = (TextView) bindings[9];
        this.tvStatusName.setTag(null);
        this.divider.setTag(null);
        this.payAmountText.setTag(null);
        this.orderNoText.setTag(null);
        this.orderTimeText.setTag(null);
        this.daoZhangText.setTag(null);
        this.itemNameText.setTag(null);
        this.shopNameText.setTag(null);
        this.payTimeText.setTag(null);
        this.titleText.setTag(null);
        this.refundTimeText.setTag(null);
        this.statusLabelText.setTag(null);
        this.tagLabelText.setTag(null);
        setRootTag(root);
        /*listeners*/
        callback2 = new ClickListener(this, 2);
        // Source ids: 2 is attached to tvPriceLabel, 3 to feeText and 1 to the root layout in
        // executeBindings; all three must exist before invalidateAll, whose full-refresh pass
        // attaches them.
        callback3 = new ClickListener(this, 3);
        callback1 = new ClickListener(this, 1);
        // initialize
        invalidateAll();
    }
    /**
     * Called with the listener's source id; every branch does nothing when no view model is set,
     * an unmatched id does nothing, and the order is passed as it is at click time, null included.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        MyOrderVM viewModel;
        Integer itemPosition;
        OrderBean orderBean;
        boolean ObjectviewModelnull;
        switch (sourceId) {
            case 2: {
                orderBean = this.orderBean;
                viewModel = this.viewModel;
                ObjectviewModelnull = (viewModel) != (null);
                if (ObjectviewModelnull) {
                    viewModel.copyOrderNo(orderBean);
                }
                break;
            }
            // The fee text click also passes the clicked view and the row position, which is why
            // position is stored although no binding pass reads it.
            case 3: {
                orderBean = this.orderBean;
                itemPosition = this.position;
                viewModel = this.viewModel;
                ObjectviewModelnull = (viewModel) != (null);
                if (ObjectviewModelnull) {
                    viewModel.showIncomePopup(view, orderBean, itemPosition);
                }
                break;
            }
            case 1: {
                orderBean = this.orderBean;
                viewModel = this.viewModel;
                ObjectviewModelnull = (viewModel) != (null);
                if (ObjectviewModelnull) {
                    viewModel.openOrderLink(view, orderBean);
                }
                break;
            }
        }
    }
    public void setPosition(Integer position) {
        // No mask in executeBindings contains bit 2, so a pass caused only by this setter updates
        // no views; the value is read by handleClick.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.position);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean orderBean = this.orderBean;
        MyOrderVM viewModel = this.viewModel;
        // item binding for the tag list, from the view model
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass viewModelTagItemBind = null;
        String pojoTitle = null;
        String pojoUserFee = null;
        String pojoItemName = null;
        String pojoImage = null;
        String pojoStatusName = null;
        String pojoDaoZhangText = null;
        String pojoPayAmount = null;
        String pojoOrderNo = null;
        String pojoPlatformStatusName = null;
        List pojoTagList = null;
        String pojoCreateTimeText = null;
        String pojoRefundTimeText = null;
        int pojoShowArrowViewVISIBLEViewGONE = 0;
        int refundTimeVisibility = 0;
        int colorDCDCDC = 0;
        int colorWhite = 0;
        int colorF4F4F4 = 0;
        // Color ids are needed only by the shape calls in the full-refresh group, so they are read
        // under the same 0x8 bit.
        if ((dirtyFlags & 0x8L) != 0) {
            colorDCDCDC = ColorRes.color_DCDCDC;
            colorWhite = ColorRes.color_white;
            colorF4F4F4 = ColorRes.color_F4F4F4;
        }
        // Mask 0xd covers order, view model and full refresh; the inner 0x9 block skips re-reading
        // order fields when only the view model changed. Example: dirty 0x4 reads just the tag
        // list and the tag item binding.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                String pojoRefundTime = null;
                String pojoCreateTime = null;
                boolean pojoShowArrow = false;
                // With a null order every string stays null and pojoShowArrow stays false, so the
                // texts are set to null, the arrow is GONE and the refund line is GONE because its
                // time is empty.
                if (orderBean != null) {
                    pojoPayAmount = orderBean.getPayAmount();
                    pojoRefundTime = orderBean.getRefundTime();
                    pojoPlatformStatusName = orderBean.getPlatformStatusName();
                    pojoImage = orderBean.getImage();
                    pojoDaoZhangText = orderBean.getDaoZhangText();
                    pojoTitle = orderBean.getTitle();
                    pojoCreateTime = orderBean.getCreateTime();
                    pojoOrderNo = orderBean.getOrderNo();
                    pojoUserFee = orderBean.getUserFee();
                    pojoItemName = orderBean.getItemName();
                    pojoShowArrow = orderBean.isShowArrow();
                    pojoStatusName = orderBean.getStatusName();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (pojoShowArrow) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // String concatenation turns a null refund time into the prefix followed by
                // "null"; the isEmpty check below sets the view to GONE for null and for "", so
                // that text is not visible.
                pojoRefundTimeText = ("退款时间: ") + (pojoRefundTime);
                boolean refundTimeEmpty = TextUtils.isEmpty(pojoRefundTime);
                pojoCreateTimeText = ("付款时间: ") + (pojoCreateTime);
                pojoShowArrowViewVISIBLEViewGONE = pojoShowArrow ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (refundTimeEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                refundTimeVisibility = refundTimeEmpty ? View.GONE : View.VISIBLE;
            }
            // The list comes from the order and the item binding from the view model, so both are
            // read for any 0xd change and passed together to the adapter.
            pojoTagList = orderBean != null ? orderBean.getTagList() : null;
            viewModelTagItemBind = viewModel != null ? viewModel.getTagBinding() : null;
        }
        // Order-driven views update only on 0x9; a change of only the view model (0x4) leaves them
        // as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            this.arrowImage.setVisibility(pojoShowArrowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, pojoUserFee);
            ImageUtils.loadImage(this.avatarImage, pojoImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatformStatus, pojoPlatformStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusName, pojoStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountText, pojoPayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, pojoOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daoZhangText, pojoDaoZhangText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameText, pojoItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, pojoCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pojoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTimeText, pojoRefundTimeText);
            this.refundTimeText.setVisibility(refundTimeVisibility);
        }
        // Layout values, shape backgrounds and the three click listeners are constants, so they
        // are attached only on full refresh and later setter calls do not re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {
            AutoLayout.applyLayout(arrowImage, 10, 16, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(payLabel, 284, 0, 0, 0, 0, 0, 0, 16, 0, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            ClickUtils.setDebouncedClickListener(feeText, callback3);
            AutoLayout.applyLayout(feeText, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(avatarImage, 100, 100, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(tagRecyclerView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(layoutRoot, callback1);
            AutoLayout.applyLayout(layoutRoot, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 24, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(layoutRoot, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorWhite, 0, false, 0, 0.0f);
            AutoLayout.applyLayout(tvPlatformStatus, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            ClickUtils.setDebouncedClickListener(tvPriceLabel, callback2);
            AutoLayout.applyLayout(tvPriceLabel, 64, 32, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            ShapeUtils.applyShapeBackground(tvPriceLabel, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, colorDCDCDC, 0.5f);
            AutoLayout.applyLayout(tvStatusName, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(divider, 0, 112, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ShapeUtils.applyShapeBackground(divider, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, colorF4F4F4, 0, false, 0, 0.0f);
            AutoLayout.applyLayout(payAmountText, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(orderNoText, 0, 0, 0, 0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(orderTimeText, 284, 0, 0, 0, 0, 0, 0, 16, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(daoZhangText, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(itemNameText, 0, 0, 0, 0, 436, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(shopNameText, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(payTimeText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(titleText, 0, 0, 0, 0, 0, 0, 0, 16, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(refundTimeText, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(statusLabelText, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(tagLabelText, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
        }
        // Runs on every order or view model change; with a null view model the value given to
        // ItemBinding.of is null, and with a null order the list is null.
        if ((dirtyFlags & 0xdL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.tagRecyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelTagItemBind), pojoTagList, null, null, null, null);
        }
    }
}
