/*
 * Shows search results in a list page backed by its own view model. The hosting activity can run a
 * new search on it through search, which forwards the keyword to that view model.
 */
package com.hs.stsh.android.home.ui.search;

import com.hs.stsh.android.home.R;
import app.home.binding2.SearchAllResultBinding;
import app.gototop.CommonListMvvmFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 描述：搜索结果页面
 */
public final class SearchResultFragment extends CommonListMvvmFragment<SearchAllResultBinding, SearchAllResultVM> {

    static {
        new SearchResultFragment.Companion(null);
    }

    @Override
    public Class<SearchAllResultVM> getViewModelClass() {
        return SearchAllResultVM.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }
    
    @Override
    public boolean needsActivityViewModel() {
        return false;
    }
    
    @Override
    public void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public final void search(String str) {
        // Does nothing while the view model is not available, so a keyword sent before it exists
        // is dropped.
        SearchAllResultVM viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.setSearchKey(str);
        }
    }

    /**
     * 伴生对象
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
