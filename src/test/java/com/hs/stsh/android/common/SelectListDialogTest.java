package com.hs.stsh.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.detail.databinding.GroupDetailBindingImpl;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.stsh.android.dev.Screens;
import com.hs.stsh.android.detail.ui.group.GroupDetailActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The package detail's navigation button opens the select-list dialog; a row's tap reaches the caller and closes it. */
@RunWith(RobolectricTestRunner.class)
public class SelectListDialogTest {
    @Before
    public void setUp() {
        Screens.startServer();
    }

    @Test
    public void rowTapReportsItsPositionAndCloses() {
        ARouter.getInstance().build("/group/goodsDetail").withString("id", "2001").navigation();
        assertTrue(Screens.waitFor(() -> Screens.startedActivity() != null, 10000));
        GroupDetailActivity detail = (GroupDetailActivity) Screens.launch(Screens.startedActivity());
        assertTrue("detail loaded", Screens.waitFor(() -> detail.getViewModel().getGroupGoods().get() != null, 10000));

        GroupDetailBindingImpl[] head = {null};
        assertTrue("head shown", Screens.waitFor(() -> (head[0] = head(detail.getWindow().getDecorView())) != null, 10000));
        head[0].orderButton.performClick();
        assertTrue("list shown", Screens.waitFor(() -> !Screens.dialogs(detail).isEmpty(), 5000));
        Dialog dialog = Screens.dialogs(detail).get(0);
        RecyclerView rows = Screens.firstOf(dialog.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(3, rows.getAdapter().getItemCount());

        rows.getChildAt(0).performClick();
        Intent map = Screens.startedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        assertTrue(map.getDataString().startsWith("amapuri://route/plan/"));
        Screens.waitFor(() -> false, 300);
        assertFalse(dialog.isShowing());
    }

    private static GroupDetailBindingImpl head(android.view.View v) {
        if (DataBindingUtil.getBinding(v) instanceof GroupDetailBindingImpl) return (GroupDetailBindingImpl) DataBindingUtil.getBinding(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                GroupDetailBindingImpl b = head(((android.view.ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }
}
