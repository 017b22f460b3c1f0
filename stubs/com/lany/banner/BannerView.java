/*
 * Stand-in for the banner library's BannerView (com.lany.banner: not served by any registry). A ViewPager of
 * image pages, one per item of its BannerAdapter, with a caption line (hidden while the adapter gives no
 * text) and a row of page dots at the bottom (shown from two pages on). Tapping a page calls the adapter's
 * onItemClicked(position, item). Pages change by swiping; there is no timed auto-play.
 */
package com.lany.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BannerView extends FrameLayout {
    private final ViewPager pager;
    private final TextView titleView;
    private final LinearLayout dots;
    private BannerAdapter<?> adapter;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;

        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * dp);
        bottom.setPadding(pad, pad / 2, pad, pad / 2);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setVisibility(GONE);
        bottom.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        bottom.addView(dots, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    /** Shows adapter's items from the first page on. */
    public <T> void setAdapter(final BannerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter == null ? null : new Pages<>(adapter));
        buildDots(adapter == null ? 0 : adapter.size());
        showPage(0);
    }

    private void buildDots(int count) {
        dots.removeAllViews();
        if (count < 2) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        int size = (int) (6 * dp);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            dots.addView(dot, lp);
        }
    }

    private void showPage(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(d);
        }
        bindTitle(adapter, position);
    }

    private <T> void bindTitle(BannerAdapter<T> a, int position) {
        titleView.setText(null);
        if (a != null && position >= 0 && position < a.size()) {
            a.bindTitle(titleView, a.get(position));
        }
        titleView.setVisibility(TextUtils.isEmpty(titleView.getText()) ? GONE : VISIBLE);
    }

    /** One ImageView page per item. */
    private static final class Pages<T> extends PagerAdapter {
        private final BannerAdapter<T> adapter;

        Pages(BannerAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final T item = adapter.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> adapter.onItemClicked(position, item));
            adapter.bindImage(image, item);
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
