package com.hs.stsh.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import app.ui.binding.TabsBaseBinding;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.dev.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The tab page shows three tabs, a link's idx selects one on the running tab page, and back twice within 3 s leaves. */
@RunWith(RobolectricTestRunner.class)
public class TabPageTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void threeTabsIdxSelectsOneAndBackTwiceLeaves() {
        MainActivity main = (MainActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.waitFor(() -> false, 300);
        TabsBaseBinding binding = main.getBinding();
        assertEquals(3, binding.tabLayout.getTabCount());
        assertEquals("我的", ((TextView) binding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tab_title)).getText().toString());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();   // the permission prompt
        Bundle idx = new Bundle();
        idx.putString("idx", "2");
        assertSame("the running tab page takes the link", main, Screens.route("/index/tabbar", idx));
        Screens.waitFor(() -> false, 300);
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertTrue(binding.tabLayout.getTabAt(2).isSelected());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertTrue(Screens.waitFor(() -> main.getString(R.string.exit_tip).equals(ShadowToast.getTextOfLatestToast()), 2000));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
