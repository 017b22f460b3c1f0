package com.velvoria.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.jump.SearchHistory
import app.ui.databinding.SearchFlowLayoutBaseBinding
import app.widget.OnTagClickListener
import com.hs.stsh.android.home.R
import com.velvoria.android.entity.BR

/**
 * The search history panel (search_view_flow_layout, bound to this view): a heading, the clear
 * button, shown while there are tags, and the tags (search_view_tag_item) in a flow; a tap on a
 * tag reports its text, the clear button empties the history stored under the key.
 */
open class SearchFlowLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val visible = ObservableBoolean(false)

    private val binding: SearchFlowLayoutBaseBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view_flow_layout, this, true)

    /** The key the history is stored under. */
    var title: String? = null
        private set
    private var listener: OnTagClickListener? = null

    init {
        binding?.setVariable(BR.vm, this)
        binding?.executePendingBindings()
    }

    fun setData(text: String?, list: Array<String>, listener: OnTagClickListener?) {
        title = text
        this.listener = listener
        val flow = binding?.flowLayout ?: return
        flow.removeAllViews()
        for (tag in list) {
            val item = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.search_view_tag_item, flow, false)
            val view = (item?.root ?: continue) as TextView
            view.text = tag
            view.setOnClickListener { this.listener?.onTagClick(it, tag) }
            flow.addView(view)
        }
        visible.set(list.isNotEmpty())
    }

    fun onSearchClick() {
        title?.let { SearchHistory.clear(it) }
        setData(title, arrayOf(), listener)
    }
}
