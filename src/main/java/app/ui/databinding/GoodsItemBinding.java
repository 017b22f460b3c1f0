/*
 * Declares the views and bound variables of a goods item binding. Nine views are fixed at
 * construction. The goods record, three display flags, a level and a view model are public fields
 * that a subclass reads when binding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.GoodsBean;
import com.velvoria.android.common.viewmodel.goods.CommonGoodsVM;

public abstract class GoodsItemBinding extends ViewDataBinding {
    public final TextView couponText;
    public final View rootView;
    public final TextView fanText;
    public final ImageView coverImage;
    public final TextView priceText;
    public final TextView feeText;
    public final TextView titleText;
    public final TextView salesText;
    public final TextView totalSalesText;
    /**
     * Assigning these fields directly does not touch any dirty flag, so only the subclass setters
     * cause a rebind.
     */
    public GoodsBean goods;
    public Boolean showFan;
    public Boolean showCoupon;
    public Integer level;
    public Boolean showBadge;
    public CommonGoodsVM viewModel;

    /**
     * The view parameters come in a different order from the fields, so callers must pass them by
     * position exactly as listed here.
     */
    public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         , View rootView, TextView couponText, TextView fanText, TextView salesText
         , ImageView coverImage, TextView titleText, TextView priceText
         , TextView feeText, TextView totalSalesText
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.couponText = couponText;
        this.fanText = fanText;
        this.salesText = salesText;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.feeText = feeText;
        this.totalSalesText = totalSalesText;
    }
}
