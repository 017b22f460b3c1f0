/*
 * Abstract binding holding the ShareDialogViewModel variable and three final views (an icon
 * ImageView, a title TextView and a RecyclerView) for subclasses to bind; the constructor forwards
 * root and local field count and stores the views as given.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.share.ShareDialogViewModel;

public abstract class ShareDialogBindingBase extends ViewDataBinding {
    public ShareDialogViewModel viewModel;
    public ShareDialogBindingBase(Object bindingComponent,
            View root, int localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView titleView
            , androidx.recyclerview.widget.RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.itemList = itemList;
    }
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView itemList;
}
