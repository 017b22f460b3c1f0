/*
 * Holds seven views of a dialog layout in final fields set by the constructor, plus a mutable
 * KeFuDialogVM field for a subclass to bind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.KeFuDialogVM;

public abstract class KeFuDialogBaseBinding extends ViewDataBinding {



    public KeFuDialogVM vm;

    /**
     * Parameter and field names differ: closeCrossIcon is stored as closeButton, messageText as
     * contentText, actionButton as confirmText and closeCircleIcon as iconImage. Callers must pass
     * views in parameter order.
     */
    public KeFuDialogBaseBinding(Object bindings, View view, int localFieldCount, View dividerView, ImageView closeCrossIcon, ImageView logoImage, TextView titleText, TextView messageText, TextView actionButton, ImageView closeCircleIcon) {
        super(bindings, view, localFieldCount
            );
        this.dividerView = dividerView;

        this.closeButton = closeCrossIcon;

        this.logoImage = logoImage;

        this.titleText = titleText;

        this.contentText = messageText;

        this.confirmText = actionButton;

        this.iconImage = closeCircleIcon;
    }

    public final View dividerView;
    public final ImageView closeButton;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView confirmText;
    public final ImageView iconImage;

}
