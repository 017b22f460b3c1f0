/*
 * Holds the views and the view model shared by sign dialog bindings: a ConstraintLayout root,
 * close and action icons, a logo image, and title, name, time, date and message texts. The
 * constructor forwards the binding component, root and observed field count to ViewDataBinding,
 * then stores each view in the order it is passed, so subclasses must pass them in that same
 * order.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.HomeActivitySignDialogVM;

public abstract class SignDialogBaseBinding extends ViewDataBinding {
    /**
     * The constructor does not set this field, so it stays null until it is assigned.
     */
    public HomeActivitySignDialogVM viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView actionIcon;

    public SignDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView closeIcon
        , TextView titleText
        , ImageView logoImage
        , TextView nameText
        , TextView timeText
        , TextView dateText
        , TextView messageText
        , ImageView actionIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.messageText = messageText;
        this.actionIcon = actionIcon;
    }
}
