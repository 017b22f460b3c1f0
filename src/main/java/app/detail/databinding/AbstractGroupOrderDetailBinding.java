/*
 * Declares the view fields and view-model slot for the group order detail binding.
 * GroupOrderDetailBindingImpl passes nine views from its mapped binding array into this
 * constructor. It reads viewModel both when rebinding and when handling the QR button click.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

public abstract class AbstractGroupOrderDetailBinding extends ViewDataBinding {
    public final ImageView bottomContainerView;
    public final RoundCornerImageView avatarView;
    public final TextView descriptionView;
    public final TextView originalPriceView;
    public final TextView priceView;
    public final ImageView qrContainerView;
    public final ImageView qrPreviewView;
    /**
     * Left null here; GroupOrderDetailBindingImpl.setViewModel assigns it, and each reader there
     * checks for null first.
     */
    public GroupOrderDetailVM viewModel;
    public final TextView shopNameView;
    public final TextView titleView;

    /**
     * Parameter order differs from field order, so a subclass must match positions exactly.
     */
    public AbstractGroupOrderDetailBinding(Object obj, View view, int i, TextView titleView, RoundCornerImageView avatarView, ImageView qrContainerView, ImageView bottomContainerView, TextView priceView, TextView originalPriceView, ImageView qrPreviewView, TextView shopNameView, TextView descriptionView) {
        super(obj, view, i);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.qrContainerView = qrContainerView;
        this.bottomContainerView = bottomContainerView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.qrPreviewView = qrPreviewView;
        this.shopNameView = shopNameView;
        this.descriptionView = descriptionView;
    }
}
