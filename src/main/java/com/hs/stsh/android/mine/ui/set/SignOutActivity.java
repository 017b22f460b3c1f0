/*
 * Routed screen for /sign/logout that only supplies the activity_sign_out layout and the
 * SignOutViewModel class to BaseGoToTopActivity. It keeps the parent's initPage unchanged and sets
 * no title of its own.
 */
package com.hs.stsh.android.mine.ui.set;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.databinding2.LayoutResources;
import app.gototop.BaseGoToTopActivity;

@Route(path = "/sign/logout")
public final class SignOutActivity extends BaseGoToTopActivity<ViewDataBinding, SignOutViewModel> {
    @Override
    public int getLayoutId() {
        return LayoutResources.activity_sign_out;
    }

    @Override
    public Class<SignOutViewModel> getViewModelClass2() {
        return SignOutViewModel.class;
    }

}
