package com.hs.stsh.android.detail;

import static com.hs.stsh.android.detail.DetailSteps.clearStarted;
import static com.hs.stsh.android.detail.DetailSteps.groupOrders;
import static com.hs.stsh.android.detail.DetailSteps.open;
import static com.hs.stsh.android.detail.DetailSteps.started;
import static com.hs.stsh.android.detail.DetailSteps.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.account.AccountUtils;
import app.detail.databinding.GroupDetailBinding;
import app.detail.databinding.SubmitBinding;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.bean.TGOrderBean;
import com.normetra.login.home.LoginHomeActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Submitting a package order asks a signed-out user to log in and a user without WeChat to bind it;
 * once WeChat's bind answer comes back the order is submitted again, created unpaid, and paying it
 * goes to WeChat (absent here: nothing is paid).
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    private static SubmitBinding orderPage() {
        Activity detail = open("/group/goodsDetail", "id", "2001");
        clearStarted();
        ((GroupDetailBinding) DetailSteps.binding(detail)).contentView.performClick();
        return DetailSteps.binding(DetailSteps.next());
    }

    @Test
    public void asksForLoginThenWechatBindingThenCreatesTheOrderUnpaid() throws Exception {
        SubmitBinding signedOut = orderPage();
        clearStarted();
        signedOut.submitView.performClick();
        assertEquals(LoginHomeActivity.class.getName(), started().getComponent().getClassName());

        DetailSteps.signedIn("13800000002");   // WeChat not bound
        SubmitBinding page = orderPage();
        page.submitView.performClick();
        toastShows("您没有安装微信");   // WeChat asked for the binding
        assertTrue(groupOrders().isEmpty());

        SendAuth.Resp bind = new SendAuth.Resp();
        bind.code = "wx-openid-u2";
        bind.state = "wx_state_BIND";
        DetailSteps.wechatAnswers("WXEntryActivity", bind);
        DetailSteps.next();                                  // the auth callback binds and tells the order page
        assertTrue(Screens.waitFor(() -> !groupOrders().isEmpty(), 5000));
        assertTrue(AccountUtils.INSTANCE.isBindWechat());
        TGOrderBean order = groupOrders().get(0);
        assertEquals("双人牛油火锅套餐", order.getPackageTitle());
        assertEquals("128.00", order.getPayAmount());
        assertEquals(Integer.valueOf(10), order.getState());   // unpaid
        toastShows("您没有安装微信");   // the pay request went to WeChat
    }
}
