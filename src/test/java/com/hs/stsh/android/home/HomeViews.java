package com.hs.stsh.android.home;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.home.repository.HomeTabFragment;
import app.widget.pager.TabFragmentAdapter;
import com.velvoria.android.common.bean.ShopListBean;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Shadows;

/** Small helpers of the home-area tests: find a text on screen, tap it, read a shop page. */
final class HomeViews {
    private HomeViews() {
    }

    /** The first shown TextView under root whose text is text, or null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that listens for taps (list rows listen on their root). */
    static void tap(View v) {
        ViewParent p = v.getParent();
        while (!v.hasOnClickListeners() && p instanceof View) {
            v = (View) p;
            p = v.getParent();
        }
        v.performClick();
    }

    /** The shop page at position of a category pager. */
    static HomeTabFragment page(ViewPager pager, int position) {
        return (HomeTabFragment) ((TabFragmentAdapter) pager.getAdapter()).getItem(position);
    }

    /** The titles of the shops a page lists. */
    static List<String> shops(ViewPager pager, int position) {
        List<String> out = new ArrayList<>();
        HomeTabFragment page = page(pager, position);
        if (page.getViewModel() != null) {
            for (ShopListBean shop : page.getViewModel().getShopList()) out.add(shop.getTitle());
        }
        return out;
    }

    /** Lets main-looper time pass (animations, delayed posts), idling in between. */
    static void elapse(long millis) {
        for (long t = 0; t < millis; t += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static <F extends Fragment> F fragment(List<Fragment> fragments, Class<F> cls) {
        for (Fragment f : fragments) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
