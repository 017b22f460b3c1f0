/*
 * Order-detail screen for "/group/orderDetail": it shows activity_group_order_detail with
 * GroupOrderDetailVM and reloads the order whenever a "tg_pay_success" event carrying an
 * OrderPayResult arrives on LiveEventBus.
 */
package com.hs.stsh.android.detail.ui.grouporder;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.common.bean.order.OrderPayResult;

import app.gototop.BaseGoToTopActivity;
import app.databinding.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/group/orderDetail")
public final class GroupOrderDetailActivity extends BaseGoToTopActivity<ViewDataBinding,GroupOrderDetailVM> {

    @Override
    public void initPage() {
        super.initPage();
        setTitleText("");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_group_order_detail;
    }

    @Override
    public Class<GroupOrderDetailVM> getViewModelClass2() {
        return GroupOrderDetailVM.class;
    }

    @Override
    public void observeForeground() {
        super.observeForeground();
        // Passing this as lifecycle owner ties delivery to the activity, so the observer is
        // removed when the activity is destroyed.
        LiveEventBus.get("tg_pay_success",
                OrderPayResult.class).observe(this, x -> onPayResult(this, x));
    }

    public static final void onPayResult(GroupOrderDetailActivity activity,OrderPayResult payResult) {
        Intrinsics.checkNotNullParameter(activity, "");
        GroupOrderDetailVM groupOrderDetailVM = activity.getViewModel();
        // The payload is not examined: any pay-success event triggers a reload, and nothing
        // happens if the view model does not exist yet.
        if (groupOrderDetailVM == null) {return;}
        groupOrderDetailVM.loadOrderDetail();
    }
}
