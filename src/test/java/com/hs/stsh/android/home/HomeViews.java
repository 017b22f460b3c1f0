package com.hs.stsh.android.home;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.home.repository.HomeTabFragment;
import app.widget.pager.TabFragmentAdapter;
import com.velvoria.android.common.bean.ShopListBean;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Shadows;

/** Small helpers of the home-area tests: read a shop page. */
final class HomeViews {
    private HomeViews() {
    }

    /** The shop page at position of a category pager. */
    static HomeTabFragment page(ViewPager pager, int position) {
        return (HomeTabFragment) ((TabFragmentAdapter) pager.getAdapter()).getItem(position);
    }

    /** The titles of the shops a page lists. */
    static List<String> shops(ViewPager pager, int position) {
        return shops(page(pager, position));
    }

    static List<String> shops(HomeTabFragment page) {
        List<String> out = new ArrayList<>();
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
