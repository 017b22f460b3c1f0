package com.hs.stsh.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import app.mine.api.OrderApi;
import app.mine.databinding.OrderItemBinding;
import app.mine.databinding.PayOrderBinding;
import app.net.NetworkClient;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.ui.payorder.TGOrderActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velvoria.android.common.bean.order.SubmitOrderRequestBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Order list rules: pulling up the group-order list loads the next page by the server's cursor, and no more after the
 * last page; paying an unpaid order again asks WeChat, which is absent here, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OrderPagingTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        Screens.signIn("13800000001");
        OrderApi api = NetworkClient.getInstance().createService(OrderApi.class);
        for (int i = 0; i < 11; i++) {   // 11 unpaid + 3 from the data: two pages of 10
            api.createPackageOrder(new SubmitOrderRequestBean(2001L, 2, "", 1001L, "128.00")).execute();
        }
    }

    @Test
    public void loadsMoreUntilTheLastPageAndPayingAgainLeavesTheOrderUnpaid() {
        TGOrderActivity tg = (TGOrderActivity) Screens.route("/order/tg");
        assertTrue(Screens.waitFor(() -> tg.getViewModel().getTgOrderList().size() == 10, 5000));
        assertTrue(tg.getRefreshLayout().autoLoadMore());   // pull up
        Screens.settles(() -> tg.getViewModel().getTgOrderList().size() > 10, 100, 10000);   // the pull animation and the load it starts
        assertEquals(14, tg.getViewModel().getTgOrderList().size());
        Screens.waitFor(() -> false, 300);
        assertFalse("no more after the last page", tg.getRefreshLayout().autoLoadMore());

        PayOrderBinding list = (PayOrderBinding) tg.getBinding();
        OrderItemBinding unpaid = DataBindingUtil.getBinding(list.listRecycler.getChildAt(0));
        assertEquals("付款", unpaid.priceText.getText().toString());
        unpaid.priceText.performClick();
        assertTrue(Screens.waitFor(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Screens.settles(() -> tg.getRefreshLayout().getState() == RefreshState.None, 100, 10000);
        assertTrue(tg.getRefreshLayout().autoRefresh());   // pull down
        Screens.settles(() -> tg.getViewModel().getTgOrderList().size() == 10, 100, 10000);
        assertEquals(10, tg.getViewModel().getTgOrderList().size());
        assertEquals(Integer.valueOf(10), tg.getViewModel().getTgOrderList().get(0).getState());
    }
}
