/*
 * No-op ViewPager page-change listener, so subclasses override only the callbacks they need.
 */
package app.widget.pager;

import androidx.viewpager.widget.ViewPager;

public class SimplePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {

    }

    @Override
    public void onPageSelected(int i) {

    }
}
