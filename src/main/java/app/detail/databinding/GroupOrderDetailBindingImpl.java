/*
 * Drives the group order detail screen from a GroupOrderDetailVM. It pulls the order bean out of
 * the view model's ObservableField, derives price, image and visibility values from it, and pushes
 * them into the views. Changes arrive as bits in dirtyFlags: 4 when setViewModel runs, 1 when the
 * observed field fires, and 8 from invalidateAll. executeBindings consumes these bits, refreshing
 * data on any of the three but reapplying fixed layout and the click listener only on 8. A click
 * on qrButton reaches onItemClick through ItemClickListener, which asks the view model to show the
 * refund dialog.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.stsh.android.detail.bean.GroupOrderDetailBean;
import com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.widget.RoundCornerImageView;

import java.util.List;

import app.databinding.BR;
import shop.detail.click.ItemClickListener;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;

public class GroupOrderDetailBindingImpl extends AbstractGroupOrderDetailBinding implements ItemClickListener.Callback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INTS = null;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ShapeTextView tagView;
    public final ShapeTextView stateTagView;
    public final ShapeTextView qrButton;
    public final ImageView qrCodeImageView;
    public final ShapeTextView shareButton;
    public final ShapeTextView copyButton;
    /**
     * Built once in the constructor with this binding as the callback, and attached to qrButton on
     * each full invalidation.
     */
    public final View.OnClickListener clickListener;

    public void setHintText(String hintText) {

    }

    public GroupOrderDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Sixteen bound views, indices 0 to 15, matching the casts in the next constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, SPARSE_INTS));
    }

    public GroupOrderDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one tracked observable: the view model's orderDetail field, registered as
        // local field 0 in executeBindings.
        super(bindingComponent, view, 1, (TextView) bindings[4], (RoundCornerImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[12], (TextView) bindings[5], (TextView) bindings[10], (ImageView) bindings[9], (TextView) bindings[2], (TextView) bindings[14]);
        // Each view has now been mapped, so its layout tag is cleared.
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.qrContainerView.setTag(null);
        this.bottomContainerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagView = (ShapeTextView) bindings[11];
        this.tagView.setTag(null);
        this.stateTagView = (ShapeTextView) bindings[13];
        this.stateTagView.setTag(null);
        this.qrButton = (ShapeTextView) bindings[15];
        this.qrButton.setTag(null);
        this.qrCodeImageView = (ImageView) bindings[3];
        this.qrCodeImageView.setTag(null);
        this.shareButton = (ShapeTextView) bindings[6];
        this.shareButton.setTag(null);
        this.copyButton = (ShapeTextView) bindings[8];
        this.copyButton.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.qrPreviewView.setTag(null);
        this.shopNameView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so that the first binding pass attaches a non-null listener
        // to qrButton.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // shop.detail.click.ItemClickListener.Callback
    public final void onItemClick(int i, View view) {
        // Ignores the id and does nothing when no view model has been set yet, so clicks before
        // setViewModel are dropped.
        GroupOrderDetailVM groupOrderDetailVM = this.viewModel;
        if ((groupOrderDetailVM != null ? 1 : 0) != 0) {
            groupOrderDetailVM.showRefundDialog(view);
        }
    }

    public void setViewModel(GroupOrderDetailVM groupOrderDetailVM) {
        this.viewModel = groupOrderDetailVM;
        synchronized (this) {
            // Bit 4 makes the next pass re-read orderDetail from the new view model and move the
            // observer registration to it.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // BR.item is passed to setHintText and BR.viewModel to setViewModel; both report true, and
        // any other id returns false.
        if (BR.item == variableId) {
            setHintText((String) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((GroupOrderDetailVM) variable);
        }
        return true;
    }

    public final boolean onChangeBean(ObservableField<GroupOrderDetailBean> observableField, int i) {
        // Only whole-object notifications (BR._all), such as an ObservableField set, mark bit 1. A
        // change reported with a specific property id is ignored and returns false.
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String imageUrl;
        String priceText;
        String qrCodeUrl;
        boolean isFinished;
        String shopName;
        String orderDescription;
        String returnInfo;
        String packageCode;
        boolean showSQTK;
        long flags;
        // Taking and clearing the bits under the lock means a setter running during binding marks
        // bits for another pass instead of having them wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupOrderDetailVM groupOrderDetailVM = this.viewModel;
        float discountOpacity = 0.0f;
        boolean showQrCode = false;
        // Mask 13 is bits 1, 4 and 8, so any order, view-model or full change recomputes every
        // value. Otherwise all values stay null or false and the view-writing block below is
        // skipped as well.
        if ((flags & 13) == 0) {
            imageUrl = null;
            priceText = null;
            qrCodeUrl = null;
            isFinished = false;
            shopName = null;
            orderDescription = null;
            returnInfo = null;
            packageCode = null;
            showSQTK = false;
        } else {
            ObservableField<GroupOrderDetailBean> orderDetail = groupOrderDetailVM != null ? groupOrderDetailVM.getOrderDetail() : null;
            // Registers this binding on the current field, or drops the registration when it is
            // null. A later change to the field then sets bit 1 and schedules a rebind.
            updateRegistration(0, orderDetail);
            GroupOrderDetailBean value = orderDetail != null ? orderDetail.get() : null;
            int orderState;
            List<String> images;
            String discountPrice;
            // A null bean, whether from no view model or an empty field, falls back to nulls,
            // false and state 0.
            if (value != null) {
                shopName = value.getShopName();
                orderState = value.getOrderState();
                orderDescription = value.returnOrderInfo();
                packageCode = value.getPackageCode();
                returnInfo = value.returnInfo();
                showSQTK = value.isShowSQTK();
                images = value.getImages();
                discountPrice = value.getDiscountPrice();
                showQrCode = value.isShowQrCode();
                qrCodeUrl = value.getQrCodeUrl();
            } else {
                qrCodeUrl = null;
                discountPrice = null;
                showQrCode = false;
                shopName = null;
                orderState = 0;
                orderDescription = null;
                images = null;
                packageCode = null;
                returnInfo = null;
                showSQTK = false;
            }
            // Example: state 50 gives isFinished true and an opacity of 0.43 below; any other
            // state, including the fallback 0, gives false and 1.0.
            isFinished = orderState == 50;
            // Example: a discount price of 12.50 becomes the text ¥12.50; a null price leaves the
            // text null rather than showing the symbol alone.
            priceText = discountPrice != null ? "\u00a5" + discountPrice : null;
            if ((flags & 13) != 0) {
                flags |= isFinished ? 32L : 16L;
            }
            // Only the first image is shown; a null or empty list loads a null URL.
            imageUrl = images != null && !images.isEmpty() ? images.get(0) : null;
            discountOpacity = isFinished ? 0.43f : 1.0f;
        }
        if ((13 & flags) != 0) {
            TextViewBindingAdapter.setText(titleView, returnInfo);
            ImageUtils.loadImage(avatarView, imageUrl);
            // The QR container, the share and copy buttons, originalPriceView and the QR preview
            // all follow showQrCode, while qrButton follows showSQTK.
            ViewUtils.setViewVisible(qrContainerView, Boolean.valueOf(showQrCode));
            ViewUtils.setViewVisible(qrButton, Boolean.valueOf(showSQTK));
            ViewUtils.setViewVisible(shareButton, Boolean.valueOf(showQrCode));
            ViewUtils.setViewVisible(copyButton, Boolean.valueOf(showQrCode));
            TextViewBindingAdapter.setText(priceView, priceText);
            // originalPriceView shows the package code. It is struck through and faded, together
            // with the QR preview, once isFinished is true.
            TextViewBindingAdapter.setText(originalPriceView, packageCode);
            ViewUtils.setViewVisible(originalPriceView, Boolean.valueOf(showQrCode));
            ViewUtils.setStrikeThrough(originalPriceView, Boolean.valueOf(isFinished));
            ViewUtils.setViewAlpha(originalPriceView, discountOpacity);
            ViewUtils.setViewVisible(qrPreviewView, Boolean.valueOf(showQrCode));
            ImageUtils.loadImage(qrPreviewView, qrCodeUrl);
            ViewUtils.setViewAlpha(qrPreviewView, discountOpacity);
            TextViewBindingAdapter.setText(shopNameView, shopName);
            TextViewBindingAdapter.setText(descriptionView, orderDescription);
        }
        // Only invalidateAll sets bit 8, so sizes and the debounced click listener are applied
        // once per full invalidation, not on each data change.
        if ((flags & 8) != 0) {
            AutoLayout.applyLayout(this.titleView, 0, 0, 0, 0, 0, 0, 0, 4, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.avatarView, 152, 152, 0, 0, 0, 0, 0, 24, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.qrContainerView, 654, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.bottomContainerView, 654, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.tagView, 20, 20, 0, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.stateTagView, 20, 20, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            ClickUtils.setDebouncedClickListener(this.qrButton, this.clickListener);
            AutoLayout.applyLayout(this.qrButton, 160, 56, 0, 0, 0, 0, 0, 0, 32, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 26, 0, 0);
            AutoLayout.applyLayout(this.qrCodeImageView, 12, 20, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.shareButton, 20, 20, 0, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.copyButton, 20, 20, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.priceView, 0, 0, 0, 0, 0, 0, 0, 4, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
            AutoLayout.applyLayout(this.originalPriceView, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0);
            AutoLayout.applyLayout(this.qrPreviewView, 328, 256, 0, 0, 0, 0, 0, 38, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.shopNameView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.descriptionView, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 22, 24, 0, 0, 0, 24, 0, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked observable: the orderDetail field registered in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBean((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Bit 8 alone is enough because mask 13
            // includes it, so data is rebound as well as layout.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
