/*
 * Abstract binding holder for a dialog with one image view and one text view, plus a mutable
 * mCloseVm view-model slot.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.HomeAfterPayDialogVM;

public abstract class HomeAfterPayDialogBinding extends ViewDataBinding {

    public final ImageView resourceImage;

    public final TextView closeText;

    public HomeAfterPayDialogVM mCloseVm;

    /**
     * Arguments are taken by position: the TextView goes to closeText and the ImageView goes to
     * resourceImage.
     */
    public HomeAfterPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tv_content
            , ImageView iv_close
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeText = tv_content;
        this.resourceImage = iv_close;
    }
}
