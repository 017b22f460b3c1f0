package com.hs.stsh.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.ui.binding.TabsBaseBinding;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.dev.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J2: the tab page shows three tabs, the extra idx selects one, and back twice within 3 s leaves. */
@RunWith(RobolectricTestRunner.class)
public class TabPageTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void threeTabsIdxSelectsOneAndBackTwiceLeaves() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.waitFor(() -> false, 300);
        TabsBaseBinding binding = main.getBinding();
        assertEquals(3, binding.tabLayout.getTabCount());
        assertEquals("我的", ((TextView) binding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tab_title)).getText().toString());

        controller.newIntent(new Intent(main, MainActivity.class).putExtra("idx", "2"));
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
