/*
 * Abstract base for a buy-info item binding that keeps the name text view, the point view and the
 * bound buy-info object. Rebinding is left to subclasses such as BuyInfoItemBinding.
 */
package app.detail.databinding;

import android.view.View;

public abstract class BuyInfoBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView nameText;
    public final android.view.View pointView;

    /**
     * Not final, because a subclass replaces it whenever the item variable is set.
     */
    public com.hs.stsh.android.detail.bean.BuyInfo buyInfo;

    public BuyInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameText
        , android.view.View pointView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.pointView = pointView;
    }
}
