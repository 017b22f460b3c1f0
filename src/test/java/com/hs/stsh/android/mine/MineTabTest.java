package com.hs.stsh.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.mine.api.AccountApi;
import app.mine.databinding.InfoBaseBinding;
import app.mine.databinding.MineFragmentBinding;
import app.mine.ui.MineFragment;
import app.net.NetworkClient;
import com.hs.stsh.android.R;
import com.hs.stsh.android.app.ui.MainActivity;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.mine.bean.MineBean;
import com.hs.stsh.android.mine.ui.set.SettingActivity;
import com.normetra.login.home.LoginHomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The Mine tab shows "-" signed out and keeps the order lists, more services and the account behind login; after
 * signing in it shows the figures of user/accountInfo, the account card opens settings, and contact-us opens
 * its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    /** The tab page with the Mine tab touched, as a user does. */
    static MineFragmentBinding openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        main.getBinding().tabLayout.getTabAt(2).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Screens.waitFor(() -> false, 300);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return (MineFragmentBinding) mineTab(main).getBinding();
    }

    /** The tab page's Mine tab. */
    static MineFragment mineTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no Mine tab");
    }

    /** The figure rows as shown, "value title" each. */
    static List<String> rows(MineFragmentBinding mine) {
        RecyclerView list = mine.infoList;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            InfoBaseBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            out.add(row.subtitleText.getText() + " " + row.titleText.getText());
        }
        return out;
    }

    static String started() {
        Screens.waitFor(() -> Screens.startedActivity() != null, 5000);
        String name = Screens.startedActivity() == null ? null : Screens.startedActivity().getComponent().getClassName();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return name;
    }

    @Test
    public void dashesAndLoginChecksSignedOutThenAccountFiguresSettingsAndContactUs() throws Exception {
        MineFragmentBinding mine = openMineTab();
        Screens.waitFor(() -> rows(mine).size() == 3, 3000);
        assertEquals(List.of("- 可提现(元)", "- 待到账(元)", "- 累积到账(元)"), rows(mine));
        assertEquals(View.VISIBLE, mine.loginTipText.getVisibility());
        mine.myOrderCard.performClick();
        assertEquals(LoginHomeActivity.class.getName(), started());
        mine.tgOrderCard.performClick();
        assertEquals(LoginHomeActivity.class.getName(), started());
        mine.accountCard.performClick();
        assertEquals(LoginHomeActivity.class.getName(), started());
        mine.accountButton.performClick();   // more services: behind login too, and no settings page beside it
        assertEquals(LoginHomeActivity.class.getName(), started());
        assertNull(started());

        Screens.signIn("13800000001");   // posts "login_success" as the login page does
        MineBean account = NetworkClient.getInstance().createService(AccountApi.class).getAccountInfo().execute().body().getData();
        List<String> figures = List.of(account.getRemainMoney() + " 可提现(元)", account.getWaitToAccount() + " 待到账(元)",
                account.getTotalToAccount() + " 累积到账(元)");
        assertTrue(rows(mine).toString(), Screens.waitFor(() -> rows(mine).equals(figures), 5000));
        assertEquals(View.GONE, mine.loginTipText.getVisibility());
        Screens.waitFor(() -> false, 400);   // past the tap debounce
        mine.accountCard.performClick();
        assertEquals(SettingActivity.class.getName(), started());

        mine.vipButton.performClick();
        MainActivity main = (MainActivity) mine.getRoot().getContext();
        assertTrue(Screens.waitFor(() -> !Screens.dialogs(main).isEmpty(), 3000));
        assertTrue(Screens.texts(main).toString().contains(main.getString(R.string.mine_contact_us)));
    }
}
