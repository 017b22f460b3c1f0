package com.hs.stsh.android.detail;

import static com.hs.stsh.android.detail.DetailSteps.clearStarted;
import static com.hs.stsh.android.detail.DetailSteps.open;
import static com.hs.stsh.android.detail.DetailSteps.row;
import static com.hs.stsh.android.detail.DetailSteps.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.detail.databinding.MerchantDetailBinding;
import app.detail.databinding.MerchantDetailBinding3;
import app.mine.api.OrderApi;
import app.mine.databinding.PayFragmentBinding;
import app.net.NetworkClient;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.bean.OrderBean;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the shop page, 买单 takes an amount, shows the estimated income, and confirming creates the
 * bill order and sends it to WeChat pay (absent here: the order stays unpaid); a refused order shows the
 * server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PayBillTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        DetailSteps.signedIn("13800000001");   // WeChat bound
    }

    private static PayFragmentBinding payPage() {
        Activity shop = open("/shop/goodsDetail", "shopId", "1001");
        clearStarted();
        row(((MerchantDetailBinding) DetailSteps.binding(shop)).recyclerView, MerchantDetailBinding3.class).actionButton.performClick();
        return DetailSteps.binding(DetailSteps.next());
    }

    private static List<OrderBean> bills() throws Exception {
        HashMap<String, String> query = new HashMap<>();
        query.put("orderType", "1");
        return NetworkClient.getInstance().createService(OrderApi.class).getOrderList(query).execute().body().getData().getItems();
    }

    @Test
    public void amountShowsIncomeAndConfirmCreatesTheBillUnpaid() throws Exception {
        PayFragmentBinding page = payPage();
        int before = bills().size();
        page.amountInput.setText("0");
        assertTrue(Screens.waitFor(() -> "0.00元".equals(page.amountLabel.getText().toString()), 5000));   // its income is in
        page.confirmButton.performClick();
        toastShows("请输入买单金额");

        page.amountInput.setText("100");
        assertTrue(Screens.waitFor(() -> "5.00元".equals(page.amountLabel.getText().toString()), 5000));   // 5% of 100
        assertEquals("确认买单 ¥100", page.confirmButton.getText().toString());
        Screens.waitFor(() -> false, 400);   // past the tap debounce
        page.confirmButton.performClick();
        toastShows("您没有安装微信");
        List<OrderBean> bills = bills();
        assertEquals(before + 1, bills.size());
        assertEquals("100.00", bills.get(0).getPayAmount());
        assertEquals("待付款", bills.get(0).getStatusName());
    }
}
