package com.hs.stsh.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import app.mine.databinding.OrderItemBinding;
import app.mine.databinding.OrderItemBindingImpl;
import app.mine.databinding.OrderListBinding;
import app.mine.databinding.PayOrderBinding;
import app.ui.databinding.TabItemBinding;
import com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailActivity;
import com.hs.stsh.android.detail.ui.merchant.MerchantDetailActivity;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.bean.TGOrderBean;
import com.hs.stsh.android.mine.ui.payorder.MyOrderActivity;
import com.hs.stsh.android.mine.ui.payorder.TGOrderActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * My orders (/order/my) lists the bill orders with copy order number, income popup and order link;
 * group orders (/order/tg) lists the package orders newest first, a state tab filters them, and "view code"
 * opens the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OrdersTest {
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        Screens.signIn("13800000001");
    }

    static Intent started() {
        Screens.waitFor(() -> Screens.startedActivity() != null, 5000);
        Intent i = Screens.startedActivity();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return i;
    }

    static List<String> states(TGOrderActivity page) {
        List<String> out = new ArrayList<>();
        for (TGOrderBean o : page.getViewModel().getTgOrderList()) out.add(o.getId() + " " + o.getStateName());
        return out;
    }

    @Test
    public void myOrdersAndGroupOrders() {
        MyOrderActivity my = (MyOrderActivity) Screens.route("/order/my");
        OrderListBinding list = (OrderListBinding) my.getBinding();
        assertTrue(Screens.waitFor(() -> list.orderList.getChildCount() == 1, 5000));
        OrderItemBindingImpl order = DataBindingUtil.getBinding(list.orderList.getChildAt(0));
        assertEquals("MD202611281930450004", order.orderNoText.getText().toString());

        order.tvPriceLabel.performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("MD202611281930450004", clip.getPrimaryClip().getItemAt(0).getText().toString());
        order.feeText.performClick();
        assertTrue(Screens.waitFor(() -> Screens.texts(my).toString().contains("预估收益"), 3000));
        order.layoutRoot.performClick();
        Intent shop = started();
        assertEquals(MerchantDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1004", shop.getStringExtra("shopId"));

        TGOrderActivity tg = (TGOrderActivity) Screens.route("/order/tg");
        PayOrderBinding tgList = (PayOrderBinding) tg.getBinding();
        assertTrue(Screens.waitFor(() -> states(tg).size() == 3, 5000));
        assertEquals(List.of("5003 已退款", "5002 已使用", "5001 待使用"), states(tg));
        assertEquals(5, tgList.orderRecycler.getChildCount());

        TabItemBinding unused = DataBindingUtil.getBinding(tgList.orderRecycler.getChildAt(2));   // state 40
        unused.nameText.performClick();
        assertTrue(Screens.waitFor(() -> states(tg).equals(List.of("5001 待使用")), 5000));
        Screens.waitFor(() -> tgList.listRecycler.getChildCount() == 1, 3000);
        OrderItemBinding code = DataBindingUtil.getBinding(tgList.listRecycler.getChildAt(0));
        assertEquals("查看券码", code.priceText.getText().toString());
        code.priceText.performClick();
        Intent detail = started();
        assertEquals(GroupOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5001", detail.getStringExtra("orderNo"));
    }
}
