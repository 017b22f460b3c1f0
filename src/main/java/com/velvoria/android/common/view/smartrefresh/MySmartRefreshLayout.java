/*
 * Extends SmartRefreshLayout with a refresh header tinted from XML attributes, and reports pulling
 * past the top of nested scrolling content to an optional listener. onNestedScrollAccepted marks
 * the start of a new nested scroll. The first later onNestedScroll with negative unconsumed dy
 * fires onTopReached and resets the running total. After that, each such call adds the unconsumed
 * distance and passes the total to onScrolled. The two callbacks share state through the public
 * fields, so the total resets only when a new scroll is accepted.
 */
package com.velvoria.android.common.view.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.databinding.main.ColorRes;
import app.core.base.common.StyleableRes;
import app.widget.refresh.RefreshHeader;
import app.util2.LogUtil;

/**
 * 向监听器报告在列表顶部继续下拉时累计的嵌套滚动距离
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {

    public interface ScrollListener {
        void onTopReached();
        void onScrolled(int distance);
    }

    /**
     * Null until setTopListener is called; while it is null, onNestedScroll tracks nothing and
     * scrollDistance keeps its value.
     */
    public ScrollListener topListener;
    /**
     * Running sum of unconsumed downward pull since the last reset; for example, unconsumed dy of
     * -12 and then -8 reports 12 and then 20.
     */
    public int scrollDistance = 0;
    /**
     * Set by onNestedScrollAccepted and cleared by the first downward overscroll that follows, so
     * onTopReached fires once per accepted scroll.
     */
    public boolean scrollAccepted = false;

    public int layoutColor;
    public int textColor;
    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.MySmartRefreshLayout);
        // Uses the app's main colour when the attribute is absent; the text colour falls back to a
        // fixed grey.
        layoutColor = ta.getColor(StyleableRes.MySmartRefreshLayout_smart_refresh_layout_color, ContextCompat.getColor(context, ColorRes.color_hs_main));
        textColor = ta.getColor(StyleableRes.MySmartRefreshLayout_smart_refresh_text_color, Color.parseColor("#969696"));
        // The TypedArray is recycled only after both colours are read.
        ta.recycle();

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RefreshHeader refreshHeader = new RefreshHeader(context);
        refreshHeader.setLayoutParams(layoutParams);
        // Index 0 puts the header before any content child declared in XML.
        addView(refreshHeader, 0);
        refreshHeader.setImageColor(layoutColor);
        refreshHeader.setTextColor(textColor);
    }


    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        LogUtil.logDebugWithTag("滚动", "onNestedScroll");
        if(topListener != null){
            // Negative unconsumed dy means the child could not scroll further up while the finger
            // kept pulling down.
            if(dyUnconsumed < 0) {
                //每次新的嵌套滚动开始时先通知监听器并清零累计值
                if(scrollAccepted) {
                    scrollAccepted = false;
                    topListener.onTopReached();
                    scrollDistance = 0;
                }

                // abs turns the negative pull into a positive distance for the total.
                scrollDistance += Math.abs(dyUnconsumed);
                topListener.onScrolled(scrollDistance);
            }
        }
        // Runs after the listener logic so the refresh layout still handles the overscroll itself.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        LogUtil.logDebugWithTag("滚动", "onNestedScrollAccepted");
        // Flag is set before super, so the next qualifying onNestedScroll starts a fresh total.
        scrollAccepted = true;
        super.onNestedScrollAccepted(child, target, axes);
    }

    public void setTopListener(ScrollListener listener){
        topListener = listener;
    }
}
