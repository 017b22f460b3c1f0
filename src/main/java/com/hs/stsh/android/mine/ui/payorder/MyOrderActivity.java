/*
 * List screen at /order/my built on CommonListMvvmActivity. It gets the activity_my_order layout
 * and the MyOrderVM class from the overridden getters, and initPage adds a fixed title after the
 * parent's setup.
 */
package com.hs.stsh.android.mine.ui.payorder;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.databinding2.LayoutResources;
import app.gototop.CommonListMvvmActivity;

@Route(path = "/order/my")
public final class MyOrderActivity extends CommonListMvvmActivity<ViewDataBinding, MyOrderVM> {

    @Override
    public void initPage() {
        super.initPage();
        setTitleText("我的消费");
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_my_order;
    }

    @Override
    public Class<MyOrderVM> getViewModelClass2() {
        return MyOrderVM.class;
    }
}
