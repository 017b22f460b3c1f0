package com.hs.stsh.android.detail;

import static com.hs.stsh.android.detail.DetailSteps.clearStarted;
import static com.hs.stsh.android.detail.DetailSteps.open;
import static com.hs.stsh.android.detail.DetailSteps.pick;
import static com.hs.stsh.android.detail.DetailSteps.row;
import static com.hs.stsh.android.detail.DetailSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.detail.databinding.GroupDetailBinding;
import app.detail.databinding.GroupDetailBindingImpl;
import app.detail.databinding.GroupDetailBindingImpl2;
import app.location.LocationHelper;
import com.amap.api.location.AMapLocation;
import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.ui.merchant.MerchantDetailActivity;
import com.hs.stsh.android.detail.ui.pay.SubmitActivity;
import com.hs.stsh.android.dev.Screens;
import com.velvoria.android.common.view.photo.GalleryActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The group-buy package page shows the package, its notes, the distance from where the user is,
 * sales, opening hours and the shop's packages; it opens the shop, a map app's route, the dialer, the
 * gallery of the detail pictures and the order page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupDetailTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void showsThePackageAndLeadsToShopMapPhoneAndOrder() {
        AMapLocation here = new AMapLocation("gps");
        here.setLongitude(120.1620);
        here.setLatitude(30.2410);   // 0.018 degrees south of the shop
        LocationHelper.lastLocation = here;

        Activity page = open("/group/goodsDetail", "id", "2001");
        String texts = DetailSteps.texts(page);
        for (String t : new String[] {"双人牛油火锅套餐", "已售357", "营业时间：10:00-22:00", "距离2.0km", "使用人数",
                "购买后30天内有效", "无需预约", "共2个", "四人欢聚套餐"}) {
            assertTrue(t + " in\n" + texts, texts.contains(t));
        }

        GroupDetailBinding binding = DetailSteps.binding(page);
        GroupDetailBindingImpl head = row(binding.goodsList, GroupDetailBindingImpl.class);
        clearStarted();
        head.divider.performClick();
        assertEquals(MerchantDetailActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("1001", started().getStringExtra("shopId"));

        clearStarted();
        head.arrowImage.performClick();
        pick(page, 0);
        assertEquals("com.autonavi.minimap", started().getPackage());
        assertTrue(started().getDataString().contains("dlat=30.259&dlon=120.162"));

        clearStarted();
        head.closeImage.performClick();
        pick(page, 0);
        assertEquals(Intent.ACTION_DIAL, started().getAction());
        assertTrue(started().getDataString().endsWith("0571-86000001"));

        clearStarted();
        row(binding.goodsList, GroupDetailBindingImpl2.class).recyclerView.getChildAt(1).performClick();
        assertEquals(GalleryActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(1, started().getIntExtra("bundle_gallery_image_select_position", -1));
        assertEquals(2, started().getParcelableArrayListExtra("bundle_gallery_image_url_list").size());

        clearStarted();
        binding.contentView.performClick();
        assertEquals(SubmitActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("2001", ((GroupGoodsBean) started().getParcelableExtra("groupGoodsBean")).getPackageId());
    }
}
