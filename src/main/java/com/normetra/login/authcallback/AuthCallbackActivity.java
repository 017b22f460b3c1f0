/*
 * Hosts the screen routed at /login/authcallback. It pairs the callback layout with
 * AuthCallbackViewModel and sets up the system bars, while the page setup itself comes from the
 * base activity.
 */
package com.normetra.login.authcallback;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import app.gototop.BaseGoToTopActivity;
import app.login.ColorResources;
import com.feature.login.LoginLayouts;

@Route(path = "/login/authcallback")
public final class AuthCallbackActivity extends BaseGoToTopActivity<ViewDataBinding, AuthCallbackViewModel> {

    @Override
    public int getLayoutId() {
        return LoginLayouts.activity_ui_weixincallback;
    }

    @Override
    public void initStatusBar() {
        // Lets content fit the system windows and colors both bars with ColorResources.translate.
        // It uses dark navigation icons, switches status icons to dark when the bar color is
        // light, and leaves keyboard handling off.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(ColorResources.translate)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(ColorResources.translate)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public Class<AuthCallbackViewModel> getViewModelClass2() {
        return AuthCallbackViewModel.class;
    }

    @Override
    public void initPage() {
        super.initPage();
    }
}
