/*
 * Holds the state shared by share item bindings: a share view model, the share item being shown
 * and a content view. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and keeps the view.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.ShareItem;
import com.velvoria.android.common.share.ShareDialogViewModel;

public abstract class ShareDialogBaseBinding extends ViewDataBinding {
    public ShareDialogViewModel mShareViewModel;
    public ShareItem mShareItem;
    @NonNull
    public final View contentView;

    public ShareDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
}
