package com.hs.stsh.android.detail;

import static com.hs.stsh.android.detail.DetailSteps.toastShows;
import static com.hs.stsh.android.detail.DetailSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.AccountUtils;
import app.mine.api.OrderApi;
import app.net.NetworkClient;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailActivity;
import com.hs.stsh.android.dev.Screens;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvoria.android.common.bean.order.MDRequestBean;
import com.velvoria.android.common.bean.order.OrderPayResult;
import com.velvoria.android.common.bean.order.SubmitOrderRequestBean;
import com.velvoria.android.common.bean.order.SubmitOrderResultBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.ApiServer;

/**
 * WeChat's login answer signs the user in; a pay answer for a paid bill posts "md_pay_success" and
 * opens the tabs, one for an unpaid package order says 支付失败 and opens the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultTest {
    @Before
    public void setUp() {
        Screens.startServer();
        DetailSteps.agreed();
    }

    private static void payAnswer(String orderType, SubmitOrderResultBean order) {
        PayResp resp = new PayResp();
        resp.extData = "orderType=" + orderType + "&orderNo=" + order.getOrderNo() + "&paymentPage=0&orderId=" + order.getOrderId();
        DetailSteps.wechatAnswers("WXPayEntryActivity", resp);
        DetailSteps.next();   // the auth callback asks the server for the result
    }

    @Test
    public void loginAnswerSignsInAndPayAnswersTellPaidFromUnpaid() throws Exception {
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "wx-openid-u1";   // the WeChat account of 林小满
        login.state = "wx_state_login";
        DetailSteps.wechatAnswers("WXEntryActivity", login);
        DetailSteps.next();
        assertTrue(Screens.waitFor(() -> AccountUtils.INSTANCE.getInitInfo() != null && AccountUtils.INSTANCE.getInitInfo().getUserInfo() != null
                && "林小满".equals(AccountUtils.INSTANCE.getInitInfo().getUserInfo().getName()), 5000));
        assertTrue(AccountUtils.INSTANCE.hasToken());

        OrderApi orders = NetworkClient.getInstance().createService(OrderApi.class);
        List<OrderPayResult> paidEvents = new ArrayList<>();
        LiveEventBus.get("md_pay_success", OrderPayResult.class).observeForever(paidEvents::add);
        SubmitOrderResultBean bill = orders.createDdfOrder(new MDRequestBean(2, "", 1001, "100", 0)).execute().body().getData();
        ApiServer.markPaid(bill.getOrderNo());
        payAnswer("1", bill);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(Screens.waitFor(() -> !paidEvents.isEmpty(), 2000));
        assertEquals(bill.getOrderNo(), paidEvents.get(0).getOrderNo());

        SubmitOrderResultBean unpaid = orders.createPackageOrder(new SubmitOrderRequestBean(2001, 2, "", 1001, "128.00")).execute().body().getData();
        payAnswer("2", unpaid);
        toastShows("支付失败");
        assertEquals(GroupOrderDetailActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(unpaid.getOrderId(), started().getStringExtra("orderNo"));
    }
}
