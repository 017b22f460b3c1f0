/*
 * Order-submit screen for "/shop/submitOrder", bound to activity_submit_order through
 * SubmitPayBinding and SubmitVM. While observing, it listens on LiveEventBus under
 * LoginEventKeys.getWechatBindKey(), and each event submits the order again through
 * SubmitVM.submitOrder.
 */
package com.hs.stsh.android.detail.ui.pay;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.gototop.BaseGoToTopActivity;
import app.event.keys.LoginEventKeys;
import app.databinding.LayoutIds;
import app.detail.databinding.SubmitPayBinding;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/shop/submitOrder")
public final class SubmitActivity extends BaseGoToTopActivity<SubmitPayBinding,SubmitVM> {

    @Override
    public void initPage() {
        super.initPage();
        setTitleText("");
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_submit_order;
    }

    @Override
    public Class<SubmitVM> getViewModelClass2() {
        return SubmitVM.class;
    }

    @Override
    public void observeForeground() {
        super.observeForeground();
        LiveEventBus.get(LoginEventKeys.INSTANCE.getWechatBindKey(), boolean.class)
                .observe(this, it -> showPaySheet(this, it));
    }

    public static final void showPaySheet(SubmitActivity activity, Boolean result) {
        Intrinsics.checkNotNullParameter(activity, "");
        SubmitVM submitVM = activity.getViewModel();
        // The Boolean payload is ignored, so true and false both submit; the method returns
        // quietly when the view model, binding or lineView is missing, because submitOrder needs a
        // View.
        if (submitVM == null) {return;}
        SubmitPayBinding binding = activity.getBinding();
        if (binding == null) {return;}
        View view = binding.lineView;
        if (view == null) {return;}
        submitVM.submitOrder(view);
    }
}
