package com.hs.stsh.android.home;

import static com.hs.stsh.android.dev.Screens.settles;
import static com.hs.stsh.android.dev.Screens.withText;
import static com.hs.stsh.android.home.HomeViews.shops;
import static com.hs.stsh.android.dev.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import app.home.repository.HomeTabFragment;
import app.home.binding2.HomeFragmentBinding;
import app.home.repository.HomeFragment;
import app.mine.api.OrderApi;
import app.net.NetworkClient;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.detail.ui.merchant.MerchantDetailActivity;
import com.hs.stsh.android.dev.Screens;
import com.normetra.login.authcallback.AuthCallbackActivity;
import com.velvoria.android.common.bean.order.MDRequestBean;
import com.hs.stsh.android.home.ui.search.SearchAllActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import server.ApiServer;

/**
 * The home tab shows the resource grid, the nearby-shops line and the category tabs over shop pages;
 * a tab or a sub-category picks the page's shops; after a paid bill the pay panel opens with the bill and
 * the after-pay material of the shop's category opens; relocating and pull to refresh end on the location
 * failure (AMap finds no position here); a page the system rebuilds from saved state keeps its category.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;
    private HomeFragmentBinding b;

    @Before
    public void setUp() {
        Screens.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        home = HomeViews.fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        b = (HomeFragmentBinding) home.getBinding();
        assertTrue("home loads", Screens.waitFor(() -> b.viewPager.getAdapter() != null
                && b.viewPager.getAdapter().getCount() == 4 && shops(b.viewPager, 0).size() == 3
                && home.getViewModel().getHomeDataLive().get() != null, 10000));
    }

    @Test
    public void gridTabsAndSubCategoriesPickTheShops() {
        assertEquals("未开启定位", b.searchText.getText().toString());
        assertNotNull(withText(b.recyclerCategory, "帮助中心"));
        assertEquals("附近5公里有8家店铺支持", b.recyclerSubCategory.getText().toString());
        assertEquals(List.of("蜀香园火锅(湖滨店)", "炭火小院烧烤", "巷口生煎"), shops(b.viewPager, 0));
        assertOpens(withText(b.recyclerCategory, "美食"), SearchAllActivity.class, "kewword", "火锅");
        assertOpens(b.imageMidSecond, MerchantDetailActivity.class, "shopId", "1004");   // the second middle banner

        tap(withText(b.divider, "丽人"));
        assertTrue(Screens.waitFor(() -> b.viewPager.getCurrentItem() == 2
                && shops(b.viewPager, 2).equals(List.of("剪艺造型", "指尖美甲工作室")), 5000));

        tap(b.categoryIcon);
        Screens.waitFor(() -> false, 200);
        assertEquals(View.VISIBLE, b.headerLayout.getVisibility());
        tap(withText(b.productList, "美甲"));
        assertTrue(Screens.waitFor(() -> shops(b.viewPager, 2).equals(List.of("指尖美甲工作室")), 5000));
        assertEquals(View.GONE, b.headerLayout.getVisibility());
    }

    @Test
    public void aPaidBillOpensThePayPanelAndTheMaterialOfItsShop() throws Exception {
        Screens.signIn("13800000001");
        OrderApi api = NetworkClient.getInstance().createService(OrderApi.class);
        String orderNo = api.createDdfOrder(new MDRequestBean(2, "", 1002L, "50.00", 0)).execute().body().getData().getOrderNo();
        ApiServer.markPaid(orderNo);

        // what WeChat's pay answer opens: the pay result of a bill order
        Screens.launch(new Intent(main, AuthCallbackActivity.class)
                .putExtra("type", "3").putExtra("orderNo", orderNo).putExtra("orderType", "1"));
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null
                && SearchAllActivity.class.getName().equals(Screens.startedActivity().getComponent().getClassName()), 5000));
        assertEquals("美食", Screens.startedActivity().getStringExtra("kewword"));   // shop 1002 is a 美食 shop

        HomeViews.elapse(1000);
        assertTrue(home.isExpanded());
        assertEquals(-b.topLayout.getHeight(), b.scrollLayout.getScrollY());
        assertEquals("实付¥50.00", b.tipText.getText().toString());
        assertEquals("已支付", b.countText.getText().toString());
    }

    @Test
    public void relocateAndPullToRefreshEndOnTheLocationFailure() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Object homeData = home.getViewModel().getHomeDataLive().get();
        tap(b.searchText);   // the location label; AMap finds no position here
        assertTrue(settles(() -> ShadowToast.getTextOfLatestToast() != null, 1000, 60000));
        assertEquals("获取定位失败，请尝试重新获取", ShadowToast.getTextOfLatestToast());
        assertEquals("未开启定位", b.searchText.getText().toString());
        assertTrue("the home data asked for after the failure comes back",
                settles(() -> home.getViewModel().getHomeDataLive().get() != homeData, 1000, 60000));

        home.getRefreshLayout().autoRefresh();
        HomeViews.elapse(1000);
        assertEquals(RefreshState.Refreshing, home.getRefreshLayout().getState());
        assertTrue("the refresh ends once locating failed and the home data is in",
                settles(() -> home.getRefreshLayout().getState() == RefreshState.None, 1000, 60000));
        assertEquals(3, shops(b.viewPager, 0).size());
    }

    @Test
    public void pagesRebuiltFromSavedStateKeepTheirCategory() {
        Bundle saved = new Bundle();
        controller.pause().stop().saveInstanceState(saved).destroy();   // the process ends while the app is away
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        ViewPager pager = ((HomeFragmentBinding) HomeViews.fragment(again.getSupportFragmentManager().getFragments(),
                HomeFragment.class).getBinding()).viewPager;
        assertTrue(Screens.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4, 10000));
        HomeTabFragment shown = (HomeTabFragment) pager.getAdapter().instantiateItem(pager, 0);   // the page rebuilt by the system
        assertTrue(Screens.waitFor(() -> HomeViews.shops(shown).equals(List.of("蜀香园火锅(湖滨店)", "炭火小院烧烤", "巷口生煎")), 10000));
    }

    private static void assertOpens(View v, Class<?> page, String key, String value) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(v);
        assertTrue(page.getSimpleName(), Screens.waitFor(() -> Screens.startedActivity() != null, 5000));
        assertEquals(page.getName(), Screens.startedActivity().getComponent().getClassName());
        assertEquals(value, Screens.startedActivity().getStringExtra(key));
    }
}
