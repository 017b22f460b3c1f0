/*
 * Routed screen for the /mine/about path: it hands its BaseGoToTopActivity parent the about-us
 * layout and the AboutUsViewModel class through the overridden getters, and sets its title during
 * page setup.
 */
package com.hs.stsh.android.mine.ui.aboutus;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.databinding2.LayoutResources;
import app.gototop.BaseGoToTopActivity;

@Route(path = "/mine/about")
public final class AboutUsActivity extends BaseGoToTopActivity<ViewDataBinding, AboutUsViewModel> {

    @Override
    public void initPage() {
        super.initPage();
        // This runs after super.initPage(), so the title set here is applied once the base setup
        // has finished.
        setTitleText("");
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_about_us;
    }

    @Override
    public Class<AboutUsViewModel> getViewModelClass2() {
        return AboutUsViewModel.class;
    }

}
