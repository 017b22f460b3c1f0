/*
 * Abstract binding that holds eight views of a layout, each stored once by the constructor, plus
 * two data slots for a TGOrderVM and a TGOrderBean. The binding logic that fills these views is
 * left to subclasses.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.mine.bean.TGOrderBean;
import com.hs.stsh.android.mine.ui.payorder.TGOrderVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

public abstract class OrderDetailBinding extends ViewDataBinding {

    /**
     * Unlike the view fields, this field and order below are mutable and stay null until assigned.
     */
    public TGOrderVM orderViewModel;

    public TGOrderBean order;

    public final RoundCornerImageView avatarImage;

    public final View dividerView;

    public final TextView titleText;

    public final TextView orderNumberText;

    public final TextView orderDateText;

    public final TextView orderStatusText;

    public final TextView orderPriceText;

    public final TextView orderCountText;

    public OrderDetailBinding(Object bindingComponent, View root, int localFieldCount,
                              RoundCornerImageView avatarImage, View dividerView,
                              TextView titleText, TextView orderNumberText, TextView orderDateText,
                              TextView orderStatusText, TextView orderPriceText, TextView orderCountText) {
        // The root and the count of observed local fields go to the base class before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.orderNumberText = orderNumberText;
        this.orderDateText = orderDateText;
        this.orderStatusText = orderStatusText;
        this.orderPriceText = orderPriceText;
        this.orderCountText = orderCountText;
    }

}
