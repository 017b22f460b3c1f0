/*
 * List screen at /order/tg on CommonListMvvmActivity. The overridden getters hand the parent the
 * activity_tgorder layout and the TGOrderVM class, and initPage sets a fixed title after the
 * parent's setup has run.
 */
package com.hs.stsh.android.mine.ui.payorder;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.databinding2.LayoutResources;
import app.gototop.CommonListMvvmActivity;

@Route(path = "/order/tg")
public final class TGOrderActivity extends CommonListMvvmActivity<ViewDataBinding, TGOrderVM> {

    @Override
    public void initPage() {
        super.initPage();
        setTitleText("我的团购");
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_tgorder;
    }

    @Override
    public Class<TGOrderVM> getViewModelClass2() {
        return TGOrderVM.class;
    }
}
