/*
 * Holds three TextViews, a RecyclerView and a CommonDetailVM reference for a ViewDataBinding
 * subclass; the constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view.
 */
package app.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CommonDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView moreView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subtitleView;
    public com.hs.stsh.android.detail.ui.CommonDetailVM mViewModel;
    /**
     * Views arrive as title, recycler, subtitle, more, which differs from the field order, so a
     * subclass must pass them in exactly this order.
     */
    public CommonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView subtitleView
        , android.widget.TextView moreView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.moreView = moreView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
    }
}
