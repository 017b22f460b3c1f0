/*
 * Abstract base binding for the phone login layout, holding its views, an included
 * ActionBarBinding and the LoginPhoneVM variable. The constructor stores each view under its own
 * field, then stores five of them a second time under alias fields, so both names refer to the
 * same view object. The included binding is registered with this one through setContainedBinding.
 * Subclasses set the view model and perform the binding.
 */
package app.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.normetra.login.phone.LoginPhoneVM;

import app.databinding3.ActionBarBinding;

public abstract class BaseLoginPhoneBinding extends ViewDataBinding {

    public final TextView loginButton;

    public final TextView codeButton;

    public final LinearLayout phoneLayout;

    public final TextView titleText;

    public final LinearLayout thirdPartyLayout;

    public final EditText phoneInput;

    public final View headerDivider;

    public final TextView tipText;

    public final TextView hintText;

    public final ImageView iconImage;

    public final View divider;

    public final CheckBox agreeCheckBox;

    public final ActionBarBinding sendCodeView;

    public LoginPhoneVM viewModel;

    /**
     * The same views under the names PhoneLoginBinding uses: the login button, the "get code"
     * text, the clear image of the phone input and the two input rows.
     */
    public final TextView phoneText;

    public final TextView codeText;

    public final ImageView clearImage;

    public final View dividerLine;

    public final View loginLine;

    /**
     * Parameters come in layout order, not in field declaration order, and each one is stored
     * unchecked.
     */
    public BaseLoginPhoneBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , EditText phoneInput
        , TextView hintText
        , ImageView iconImage
        , ActionBarBinding sendCodeView
        , View headerDivider
        , LinearLayout phoneLayout
        , CheckBox agreeCheckBox
        , LinearLayout thirdPartyLayout
        , View divider
        , TextView loginButton
        , TextView codeButton
        , TextView tipText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.sendCodeView = sendCodeView;
        // Runs right after sendCodeView is assigned, so the included action bar binding is already
        // registered with this parent when the constructor finishes.
        setContainedBinding(this.sendCodeView);
        this.headerDivider = headerDivider;
        this.phoneLayout = phoneLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.thirdPartyLayout = thirdPartyLayout;
        this.divider = divider;
        this.loginButton = loginButton;
        this.codeButton = codeButton;
        this.tipText = tipText;
        // Aliases are assigned last: phoneText is titleText, codeText is hintText, clearImage is
        // iconImage, dividerLine is headerDivider and loginLine is phoneLayout. A change made
        // through either name therefore acts on a single view.
        this.phoneText = titleText;
        this.codeText = hintText;
        this.clearImage = iconImage;
        this.dividerLine = headerDivider;
        this.loginLine = phoneLayout;
    }

}
