package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.stsh.android.mine.bean.OrderBean;
import com.hs.stsh.android.mine.ui.payorder.MyOrderVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

/**
 * Holder for the views of an order row and the variables it binds: viewModel, mOrder and
 * mPosition. Each of these variables may be null.
 */
public abstract class OrderListBaseBinding extends ViewDataBinding {

    public final TextView commissionText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView shopText;
    @NonNull
    public final RoundCornerImageView coverImage;
    @NonNull
    public final RecyclerView tabList;
    @NonNull
    public final View tabDivider;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView copyText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView tagText;

    @Nullable
    public MyOrderVM viewModel;

    @Nullable
    public OrderBean mOrder;
    @Nullable
    public Integer mPosition;

    /**
     * Views arrive in this parameter order, which differs from the field order above, and a
     * subclass must pass them in this order. _localFieldCount goes straight to the base class as
     * the number of observable slots.
     */
    public OrderListBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , android.widget.ImageView avatarImage, android.widget.TextView commissionText, android.widget.TextView titleText
        , com.velvoria.android.common.widget.RoundCornerImageView coverImage, androidx.recyclerview.widget.RecyclerView tabList, android.view.View tabDivider
        , android.widget.TextView shopText, android.widget.TextView priceText, android.widget.TextView countText
        , android.widget.TextView statusText, android.widget.TextView dateText, android.widget.TextView numberText
        , android.widget.TextView payText, android.widget.TextView detailText, android.widget.TextView copyText
        , android.widget.TextView linkText, android.widget.TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.commissionText = commissionText;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.tabList = tabList;
        this.tabDivider = tabDivider;
        this.shopText = shopText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.numberText = numberText;
        this.payText = payText;
        this.detailText = detailText;
        this.copyText = copyText;
        this.linkText = linkText;
        this.tagText = tagText;
    }
}
