/*
 * Shop detail screen behind "/shop/goodsDetail", the route CommonDetailVM.openShopGoodsDetail
 * opens with a shopId extra; it binds activity_merchant_detail to MerchantDetailViewModel.
 */
package com.hs.stsh.android.detail.ui.merchant;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import app.gototop.BaseGoToTopActivity;
import app.detail.module.android.res.ColorIds;
import app.databinding.LayoutIds;

@Route(path = "/shop/goodsDetail")
public final class MerchantDetailActivity extends BaseGoToTopActivity<ViewDataBinding, MerchantDetailViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_merchant_detail;
    }

    @Override
    public Class<MerchantDetailViewModel> getViewModelClass2() {
        return MerchantDetailViewModel.class;
    }

    @Override
    public void initStatusBar() {
        // Content fits the system windows, both bars use color_FFFFFF with dark icons, and
        // ImmersionBar's keyboard handling is off.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).navigationBarColor(ColorIds.color_FFFFFF).statusBarColor(ColorIds.color_FFFFFF).navigationBarDarkIcon(true).keyboardEnable(false).init();
    }
}
