/*
 * Abstract base for the submit-payment screen binding that holds its views, the included action
 * bar binding and the view model variable. It only stores what the constructor receives and leaves
 * observation and rebinding to subclasses.
 */
package app.detail.databinding;

import android.view.View;

public abstract class SubmitPayBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View headerView;
    public final android.widget.TextView nameText;
    public final android.widget.TextView shopText;
    public final android.widget.TextView titleView;
    /**
     * Binding of the included action bar layout, not a view.
     */
    public final app.databinding3.ActionBarBinding actionBar;
    public final com.velvoria.android.common.widget.RoundCornerImageView avatarImage;
    public final android.view.View dividerView;
    public final android.widget.TextView priceText;
    public final android.widget.TextView countText;
    public final android.widget.TextView totalText;
    public final android.view.View lineView;
    public final android.view.View bottomView;
    public final com.velvoria.android.common.view.shape.ShapeTextView submitButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView remarkText;
    public final android.widget.TextView tipText;

    /**
     * A plain public field, so assigning it directly sets no dirty bit and requests no rebind.
     */
    public com.hs.stsh.android.detail.ui.pay.SubmitVM viewModel;

    /**
     * The caller passes the views already cast, in this parameter order. localFieldCount sizes the
     * base class's table of observed fields.
     */
    public SubmitPayBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View headerView
        , android.widget.TextView nameText
        , android.widget.TextView shopText
        , android.widget.TextView titleView
        , app.databinding3.ActionBarBinding actionBar
        , com.velvoria.android.common.widget.RoundCornerImageView avatarImage
        , android.view.View dividerView
        , android.widget.TextView priceText
        , android.widget.TextView countText
        , android.widget.TextView totalText
        , android.view.View lineView
        , android.view.View bottomView
        , com.velvoria.android.common.view.shape.ShapeTextView submitButton
        , android.widget.ImageView iconImage
        , android.widget.TextView remarkText
        , android.widget.TextView tipText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.nameText = nameText;
        this.shopText = shopText;
        this.titleView = titleView;
        this.actionBar = actionBar;
        // Links the included action bar binding to this binding as its container, so that it takes
        // part in this binding's rebind passes.
        setContainedBinding(this.actionBar);
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;
        this.priceText = priceText;
        this.countText = countText;
        this.totalText = totalText;
        this.lineView = lineView;
        this.bottomView = bottomView;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.remarkText = remarkText;
        this.tipText = tipText;
    }
}
