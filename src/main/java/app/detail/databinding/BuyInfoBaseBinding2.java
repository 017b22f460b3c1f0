/*
 * Abstract data-binding base for a BuyInfo row. Subclasses pass in the price and unit TextViews,
 * which become final fields, while the BuyInfo field stays public and mutable so a subclass setter
 * can assign it.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.detail.bean.BuyInfo;

public abstract class BuyInfoBaseBinding2 extends ViewDataBinding  {

    public BuyInfo buyInfo;
    public final TextView priceView;
    public final TextView unitView;

    public BuyInfoBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceView
        , TextView unitView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.unitView = unitView;
    }

}
