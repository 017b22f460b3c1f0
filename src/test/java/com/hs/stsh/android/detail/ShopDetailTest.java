package com.hs.stsh.android.detail;

import static com.hs.stsh.android.detail.DetailSteps.clearStarted;
import static com.hs.stsh.android.detail.DetailSteps.open;
import static com.hs.stsh.android.detail.DetailSteps.row;
import static com.hs.stsh.android.detail.DetailSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.detail.databinding.CommonDetailListBinding;
import app.detail.databinding.MerchantDetailBinding;
import app.detail.databinding.MerchantDetailBinding3;
import com.hs.stsh.android.detail.ui.group.GroupDetailActivity;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.ui.pay.PayActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shop page shows the shop and its packages on sale; 买单 opens the pay-a-bill page for the shop, a package its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopDetailTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void showsTheShopAndItsPackagesAndOpensPayBill() {
        Activity page = open("/shop/goodsDetail", "shopId", "1001");
        String texts = DetailSteps.texts(page);
        for (String t : new String[] {"蜀香园火锅(湖滨店)", "营业时间 10:00-22:00", "上城区湖滨路28号", "买单·全场9.5折",
                "共2个", "双人牛油火锅套餐", "四人欢聚套餐"}) {
            assertTrue(t + " in\n" + texts, texts.contains(t));
        }
        assertTrue("the package off sale is left out", !texts.contains("单人工作日午餐"));

        MerchantDetailBinding binding = DetailSteps.binding(page);
        clearStarted();
        row(binding.recyclerView, MerchantDetailBinding3.class).actionButton.performClick();
        assertEquals(PayActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("1001", started().getStringExtra("shopId"));
        assertEquals("蜀香园火锅(湖滨店)", started().getStringExtra("title"));

        clearStarted();
        row(binding.recyclerView, CommonDetailListBinding.class).packageListView.getChildAt(1).performClick();
        assertEquals(GroupDetailActivity.class.getName(), started().getComponent().getClassName());
    }
}
