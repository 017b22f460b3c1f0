/*
 * Backs the login home screen: it holds the agreement checkbox state, exposes the cached init
 * info's isCk flag, and routes to /login/number. It builds its own LoginModel and
 * LoginEventHandler through the base view model's factory hooks.
 */
package com.normetra.login.home;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;

import com.velvoria.android.common.mvvm.CommonViewModel;
import com.velvoria.android.ibase.bean.InitInfoBean;

import app.gototop.LoginEventHandler;
import app.account.AccountUtils;
import app.util2.JumpUtil;
import com.feature.login.model.LoginModel;

public final class LoginHomeVM extends CommonViewModel<LoginEventHandler, LoginModel> {

    public ObservableField<Boolean> checked;

    public LoginHomeVM() {
        // Starts false and is kept in sync with the checkbox by onCheckedChanged, whose signature
        // fits CompoundButton.OnCheckedChangeListener.
        checked = new ObservableField<>(false);
    }

    public final ObservableField<Boolean> getChecked() {
        return checked;
    }

    public final boolean isAgreementEnabled() {
        // Returns false when no init info has been cached yet, so callers see the flag off until
        // it loads.
        InitInfoBean initInfo = AccountUtils.INSTANCE.getInitInfo();
        return initInfo != null && initInfo.isCk();
    }

    public final void navigateToNumberLogin() {
        JumpUtil.Companion.navigate("/login/number");
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checked.set(isChecked);
    }

    @Override
    public LoginModel createModel() {
        return new LoginModel();
    }

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }
}
