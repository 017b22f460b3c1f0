/*
 * Base class for a shop package list item binding. It holds six views (title, subtitle, rounded
 * cover image, divider, price and original price) and three variables: the item's position, its
 * ShopPackageListItem and the CommonDetailVM. The constructor passes the standard binding
 * arguments up and stores the views.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.detail.bean.ShopPackageListItem;
import com.hs.stsh.android.detail.ui.CommonDetailVM;
import com.velvoria.android.common.widget.RoundCornerImageView;

public abstract class AbstractShopPackageItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final RoundCornerImageView coverImageView;
    public final View dividerView;
    public final TextView priceView;
    public final TextView originalPriceView;
    /**
     * These variables are plain public fields here, so assigning one marks nothing dirty and
     * requests no rebind.
     */
    public Integer position;
    public ShopPackageListItem shopPackageItem;
    public CommonDetailVM viewModel;

    public AbstractShopPackageItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView, TextView subtitleView, RoundCornerImageView coverImageView, View dividerView, TextView priceView, TextView originalPriceView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.coverImageView = coverImageView;
        this.dividerView = dividerView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
    }
}
