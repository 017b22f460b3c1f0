/*
 * Abstract binding holder for one share entry: an icon view and a title view, plus two variables,
 * the item shown and the view model that taps are forwarded to by the subclass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShareItemBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView titleText;
    // variables
    public com.velvoria.android.common.bean.Item shareItem;
    public com.velvoria.android.common.view.dialog.viewmodel.BottomShareDialogVM shareViewModel;

    /**
     * Only the two views are passed in. The subclass maps the other layout views itself.
     */
    public ShareItemBinding (Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView titleText
    ) {
        super (_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
    }

}
