/*
 * Holds four views of a shop list entry, a rounded cover image, a badge view and title and price
 * texts, exactly as passed to the constructor, together with public shop and view model fields.
 * The constructor only stores these and passes the third argument to ViewDataBinding as its count
 * of observable slots.
 */
package app.home.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.ShopListBean;
import com.velvoria.android.common.viewmodel.goods.CommonShopsVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

public abstract class ShopListBaseBinding extends ViewDataBinding {

    public final RoundCornerImageView coverImage;
    public final View badgeView;
    public final TextView titleView;
    public final TextView priceView;

    public ShopListBean shop;
    public CommonShopsVM viewModel;

    public ShopListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RoundCornerImageView coverImage
            , View badgeView
            , TextView titleView
            , TextView priceView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.coverImage = coverImage;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.priceView = priceView;
    }

}
