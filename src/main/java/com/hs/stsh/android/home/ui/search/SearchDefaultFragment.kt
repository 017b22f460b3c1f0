/*
 * Hosts the default search screen and turns a tapped tag into a search on the hosting activity.
 */
package com.hs.stsh.android.home.ui.search

import android.view.View
import com.hs.stsh.android.home.R
import app.home.binding2.SearchDefaultBaseBinding
import app.gototop.BaseGoToTopFragment
import app.widget.OnTagClickListener

class SearchDefaultFragment : BaseGoToTopFragment<SearchDefaultBaseBinding, SearchDefaultViewModel>(),
    OnTagClickListener {
    override fun getViewModelClass(): Class<SearchDefaultViewModel> {
        return SearchDefaultViewModel::class.java
    }


    override fun getLayoutId(): Int {
        return R.layout.search_fragment_default
    }

    override fun initStatusBar() {
        super.initStatusBar()
    }

    /**
     * Acts only when hosted by SearchAllActivity, passing the tag text and the tapped view to
     * setKeywordAndSearch; any other host ignores the tap.
     */
    override fun onTagClick(view: View, text: String) {
        // 点击标签
        if(activity is SearchAllActivity) {
            (context as SearchAllActivity).setKeywordAndSearch(text, view)
        }
    }
}
