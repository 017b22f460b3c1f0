/*
 * Abstract base holding the views of one order row and its three bindable variables, for a
 * subclass to fill from its binding array and update in its own binding pass. The constructor
 * passes the root and the local field count to ViewDataBinding and stores each view once in a
 * final field.
 */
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
 * Holder for the views of an order row and the variables it binds: viewModel, orderBean and
 * position. Each of these variables may be null.
 */
public abstract class OrderListBaseBinding extends ViewDataBinding {

    public final TextView payLabel;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final RoundCornerImageView avatarImage;
    @NonNull
    public final RecyclerView tagRecyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView daoZhangText;
    @NonNull
    public final TextView itemNameText;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView refundTimeText;
    @NonNull
    public final TextView statusLabelText;
    @NonNull
    public final TextView tagLabelText;

    /**
     * These variables are plain mutable fields. Nothing shown here notifies observers or marks the
     * binding dirty when they are assigned, so any rebind must come from the code that assigns
     * them.
     */
    @Nullable
    public MyOrderVM viewModel;

    @Nullable
    public OrderBean orderBean;
    /**
     * A boxed Integer, so an unset position reads as null rather than 0 and needs unboxing with
     * care.
     */
    @Nullable
    public Integer position;

    /**
     * The parameters start with arrowImage and then payLabel, while the fields declare payLabel
     * first. Subclasses must pass views in parameter order, because each is stored by position,
     * and swapping two TextView arguments would still compile but bind the wrong view.
     */
    public OrderListBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , android.widget.ImageView arrowImage, android.widget.TextView payLabel, android.widget.TextView feeText
        , com.velvoria.android.common.widget.RoundCornerImageView avatarImage, androidx.recyclerview.widget.RecyclerView tagRecyclerView, android.view.View divider
        , android.widget.TextView payAmountText, android.widget.TextView orderNoText, android.widget.TextView orderTimeText
        , android.widget.TextView daoZhangText, android.widget.TextView itemNameText, android.widget.TextView shopNameText
        , android.widget.TextView payTimeText, android.widget.TextView titleText, android.widget.TextView refundTimeText
        , android.widget.TextView statusLabelText, android.widget.TextView tagLabelText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable registration slots the
        // subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.payLabel = payLabel;
        this.feeText = feeText;
        this.avatarImage = avatarImage;
        this.tagRecyclerView = tagRecyclerView;
        this.divider = divider;
        this.payAmountText = payAmountText;
        this.orderNoText = orderNoText;
        this.orderTimeText = orderTimeText;
        this.daoZhangText = daoZhangText;
        this.itemNameText = itemNameText;
        this.shopNameText = shopNameText;
        this.payTimeText = payTimeText;
        this.titleText = titleText;
        this.refundTimeText = refundTimeText;
        this.statusLabelText = statusLabelText;
        this.tagLabelText = tagLabelText;
    }
}
