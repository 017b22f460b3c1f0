package com.velvoria.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import app.widget.OnTagClickListener

/**
 * A flow of text tags (search history); a tap on a tag reports its text.
 */
open class SearchFlowLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowLayout(context, attrs) {

    /** The heading text, for the layout that shows one. */
    var title: String? = null
        private set

    fun setData(text: String?, list: Array<String>, listener: OnTagClickListener?) {
        title = text
        removeAllViews()
        val density = resources.displayMetrics.density
        for (tag in list) {
            val view = TextView(context)
            view.text = tag
            view.gravity = Gravity.CENTER
            view.setPadding((12 * density).toInt(), (6 * density).toInt(), (12 * density).toInt(), (6 * density).toInt())
            view.setBackgroundColor(0xFFF4F4F4.toInt())
            view.setTextColor(0xFF646464.toInt())
            view.setOnClickListener { listener?.onTagClick(it, tag) }
            addView(view)
        }
    }
}
