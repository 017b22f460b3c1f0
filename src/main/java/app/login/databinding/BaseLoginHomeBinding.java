/*
 * Abstract base binding for the login home layout. It holds the ten views that the concrete
 * binding takes from the inflated root, plus the activity and view model variables that the layout
 * binds to. The constructor passes the component, root and local field count to ViewDataBinding
 * and stores each view as given. Subclasses set the variables and run the bindings.
 */
package app.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.normetra.login.home.LoginHomeActivity;
import com.normetra.login.home.LoginHomeVM;

public abstract class BaseLoginHomeBinding extends ViewDataBinding {

    public final CheckBox agreeCheckBox;

    public final ConstraintLayout bottomLayout;

    public final TextView actionText;

    public final View divider;

    public final ImageView leftIcon;

    public final LinearLayout thirdPartyLayout;

    public final TextView titleText;

    public final ImageView rightIcon;

    public final ConstraintLayout topLayout;

    public final TextView subtitleText;

    /**
     * Assigned by the subclass's setActivity and read only when a click arrives, so it may still
     * be null while the views are shown.
     */
    public LoginHomeActivity activity;

    public LoginHomeVM viewModel;

    /**
     * Views arrive in the layout's own order, which differs from the field order; each one is
     * stored as given, without checks.
     */
    public BaseLoginHomeBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , ImageView leftIcon
        , ImageView rightIcon
        , CheckBox agreeCheckBox
        , LinearLayout thirdPartyLayout
        , TextView titleText
        , TextView subtitleText
        , TextView actionText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.agreeCheckBox = agreeCheckBox;
        this.thirdPartyLayout = thirdPartyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
    }

}
