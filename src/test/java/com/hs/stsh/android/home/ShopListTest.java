package com.hs.stsh.android.home;

import static com.hs.stsh.android.dev.Screens.withText;
import static com.hs.stsh.android.home.HomeViews.shops;
import static com.hs.stsh.android.dev.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.home.binding2.HomeFragmentBinding;
import app.home.repository.HomeFragment;
import app.home.repository.HomeTabFragment;
import app.location.LocationHelper;
import com.amap.api.location.AMapLocation;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.detail.ui.merchant.MerchantDetailActivity;
import com.hs.stsh.android.dev.Screens;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A category's shop page lists its shops page by page (load more until the last page), lists them
 * again nearest first when a location comes in, and a shop tap opens that shop's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopListTest {
    @Before
    public void setUp() throws IOException {
        // the stand-in's data with pages of two shops, so that 美食 (three shops) takes two pages
        Path dir = Files.createTempDirectory("api-data");
        for (File f : new File("stubs/server/data").listFiles()) Files.copy(f.toPath(), dir.resolve(f.getName()));
        Path app = dir.resolve("app.json");
        Files.writeString(app, Files.readString(app).replace("\"pageSize\": 10", "\"pageSize\": 2"));
        System.setProperty("apiserver.data", dir.toString());
        Screens.startServer();
    }

    @After
    public void tearDown() {
        LocationHelper.setLastLocation(null);
    }

    @Test
    public void pagesLoadMoreRefreshOnLocationAndOpenTheShop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = HomeViews.fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        HomeFragmentBinding b = (HomeFragmentBinding) home.getBinding();
        assertTrue(Screens.waitFor(() -> b.viewPager.getAdapter() != null && shops(b.viewPager, 0).size() == 2, 10000));
        HomeTabFragment food = HomeViews.page(b.viewPager, 0);
        assertEquals(List.of("蜀香园火锅(湖滨店)", "炭火小院烧烤"), shops(b.viewPager, 0));

        food.getRefreshLayout().autoLoadMore();
        HomeViews.elapse(1000);
        assertTrue(Screens.waitFor(() -> shops(b.viewPager, 0).size() == 3, 5000));
        assertEquals("巷口生煎", shops(b.viewPager, 0).get(2));
        food.getRefreshLayout().autoLoadMore();   // the last page is in: nothing more is asked for
        HomeViews.elapse(1000);
        Screens.waitFor(() -> false, 500);
        assertEquals(3, shops(b.viewPager, 0).size());

        // a fix as AMap's listener hands it on: right at 巷口生煎
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.2800);
        fix.setLongitude(120.1380);
        fix.setCity("杭州市");
        LocationHelper.Companion.handleLocationResult(null, new Ref.ObjectRef<>(), fix);
        assertTrue(Screens.waitFor(() -> shops(b.viewPager, 0).equals(List.of("巷口生煎", "炭火小院烧烤")), 5000));
        assertEquals("杭州市", b.searchText.getText().toString());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(Screens.waitFor(() -> withText(food.getView(), "巷口生煎") != null, 3000));
        tap(withText(food.getView(), "巷口生煎"));
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 5000));
        Intent detail = Screens.startedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1003", detail.getStringExtra("shopId"));
    }
}
