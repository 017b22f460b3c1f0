package com.velvoria.android.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The tab page's pager: pages change through the tabs only, never by swiping.
 */
open class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    /** Jumps straight to the page, without the sliding animation. */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
