/*
 * Abstract binding base that keeps a ShopPackage variable and three final TextViews, nameText,
 * priceText and countText; its constructor forwards root and local field count to ViewDataBinding
 * and stores the views as passed.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.ShopPackage;

public abstract class ShopPackageBindingBase extends ViewDataBinding {
    public ShopPackage shopPackage;
    public ShopPackageBindingBase(Object bindingComponent,
            View root, int localFieldCount
            , android.widget.TextView nameText
            , android.widget.TextView priceText
            , android.widget.TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
    }
    public final android.widget.TextView nameText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView countText;
}
