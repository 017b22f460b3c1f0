package com.hs.stsh.android.home;

import static com.hs.stsh.android.dev.Screens.withText;
import static com.hs.stsh.android.home.HomeViews.shops;
import static com.hs.stsh.android.dev.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.home.binding2.TgFragmentBinding;
import app.home.tg.TgHomeFragment;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.home.ui.qrcode.ScanActivity;
import com.hs.stsh.android.home.ui.search.SearchAllActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The group-buy tab pages the categories over shops that sell packages; a tab and a sub-category of
 * the expand panel pick the shops; its scan and search buttons open those pages.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTabTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void categoryPagerOfShopsWithPackagesPanelScanAndSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().tabLayout.getTabAt(1).select();
        TgHomeFragment tg = HomeViews.fragment(main.getSupportFragmentManager().getFragments(), TgHomeFragment.class);
        TgFragmentBinding b = tg.getBinding();
        assertTrue(Screens.waitFor(() -> b.pager.getAdapter() != null && b.pager.getAdapter().getCount() == 4
                && shops(b.pager, 0).size() == 2, 10000));
        assertEquals(List.of("蜀香园火锅(湖滨店)", "炭火小院烧烤"), shops(b.pager, 0));   // 巷口生煎 sells no package
        assertEquals("未开启定位", b.titleText.getText().toString());

        tap(withText(b.bottomList, "休闲娱乐"));
        assertTrue(Screens.waitFor(() -> b.pager.getCurrentItem() == 1
                && shops(b.pager, 1).equals(List.of("麦霸量贩KTV", "迷城密室逃脱")), 5000));

        tap(b.logoImage);
        Screens.waitFor(() -> false, 200);
        assertEquals(View.VISIBLE, b.topLayout.getVisibility());
        tap(withText(b.gridList, "密室逃脱"));
        assertTrue(Screens.waitFor(() -> shops(b.pager, 1).equals(List.of("迷城密室逃脱")), 5000));
        assertEquals(View.GONE, b.topLayout.getVisibility());

        assertOpens(b.shareIcon, ScanActivity.class);
        assertOpens(b.divider, SearchAllActivity.class);
    }

    private static void assertOpens(View button, Class<?> page) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(button);
        assertTrue(page.getSimpleName(), Screens.waitFor(() -> Screens.startedActivity() != null
                && page.getName().equals(Screens.startedActivity().getComponent().getClassName()), 5000));
    }
}
