package com.hs.stsh.android.detail;

import static com.hs.stsh.android.detail.DetailSteps.confirm;
import static com.hs.stsh.android.detail.DetailSteps.open;
import static com.hs.stsh.android.detail.DetailSteps.row;
import static com.hs.stsh.android.detail.DetailSteps.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import app.detail.databinding.GroupOrderDetailBinding;
import app.detail.databinding.GroupOrderDetailBindingImpl;
import app.mine.api.OrderApi;
import app.net.NetworkClient;
import app.shop.feature.groupbuy.detail.api.GoodsService;
import com.hs.stsh.android.detail.bean.GroupOrderDetailBean;
import com.hs.stsh.android.dev.Screens;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvoria.android.common.bean.order.SubmitOrderRequestBean;
import com.velvoria.android.common.bean.order.SubmitOrderResultBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.ApiServer;

/**
 * The group order page shows an unpaid order with cancel and continue-paying; it reloads when
 * WeChat's pay answer comes, then shows the code, its expiry and offers the refund; a cancelled order shows so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupOrderDetailTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        DetailSteps.signedIn("13800000001");
    }

    /** An unpaid order of package 2001 (128.00) as the order page creates it. */
    private static SubmitOrderResultBean unpaidOrder() throws Exception {
        return NetworkClient.getInstance().createService(OrderApi.class)
                .createPackageOrder(new SubmitOrderRequestBean(2001, 2, "", 1001, "128.00")).execute().body().getData();
    }

    private static void waitForText(Activity a, String text) {
        assertTrue(text + " in\n" + DetailSteps.texts(a), Screens.waitFor(() -> DetailSteps.texts(a).contains(text), 5000));
    }

    @Test
    public void continuePayReloadsOnThePayAnswerThenRefundsAndCancels() throws Exception {
        SubmitOrderResultBean order = unpaidOrder();
        Activity page = open("/group/orderDetail", "orderNo", order.getOrderId());   // as the order lists open it
        GroupOrderDetailBinding binding = DetailSteps.binding(page);
        waitForText(page, "待付款");
        assertEquals("¥128.00 继续付款", binding.rightButton.getText().toString());
        binding.rightButton.performClick();
        toastShows("您没有安装微信");   // paying goes to WeChat

        ApiServer.markPaid(order.getOrderNo());
        PayResp paid = new PayResp();
        paid.extData = "orderType=2&orderNo=" + order.getOrderNo() + "&paymentPage=2&orderId=" + order.getOrderId();
        DetailSteps.wechatAnswers("WXPayEntryActivity", paid);
        DetailSteps.next();
        waitForText(page, "待使用");
        GroupOrderDetailBean paidOrder = NetworkClient.getInstance().createService(GoodsService.class)
                .getOrderPackageDetail(order.getOrderId()).execute().body().getData();
        waitForText(page, paidOrder.getPackageCode());
        waitForText(page, "有效期至：" + paidOrder.getPackageExpireTime());   // the order's own expiry
        assertEquals(View.GONE, binding.rightButton.getVisibility());

        row(binding.goodsList, GroupOrderDetailBindingImpl.class).qrButton.performClick();
        confirm(page);
        toastShows("已操作退款");
        waitForText(page, "已退款");

        SubmitOrderResultBean other = unpaidOrder();
        Activity second = open("/group/orderDetail", "orderNo", other.getOrderId());
        waitForText(second, "待付款");
        ((GroupOrderDetailBinding) DetailSteps.binding(second)).leftButton.performClick();
        confirm(second);
        toastShows("订单已取消");
        waitForText(second, "已取消");
    }
}
