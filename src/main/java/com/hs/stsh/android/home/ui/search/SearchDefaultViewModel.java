/*
 * Supplies the default search page with the saved search history as an observable string array.
 * The history is reloaded from local storage under the "search_history" key on every resume, the
 * same key the search activity writes to when a search is submitted.
 */
package com.hs.stsh.android.home.ui.search;

import androidx.databinding.ObservableField;

import app.shop.list.ShopListRepository;
import app.gototop.LoginEventHandler;
import com.velvoria.android.common.mvvm.CommonViewModel;
import app.jump.SearchHistory;

/**
 * 描述：搜索全局默认VM
 */
public final class SearchDefaultViewModel extends CommonViewModel<LoginEventHandler, ShopListRepository> {

    // 历史记录
    public ObservableField<String[]> history = new ObservableField<>(new String[0]);

    /**
     * The field starts as an empty array, so bindings have a value before the first resume.
     */
    public final ObservableField<String[]> getHistory() {
        return this.history;
    }

    @Override
    public ShopListRepository createModel() {
        return new ShopListRepository();
    }

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }

    @Override
    public void initModel() {
        super.initModel();
    }

    @Override
    public void onResumeX() {
        super.onResumeX();
        // 页面首次创建时,或回退到本页面时 刷新本地存储的搜索记录显示列表(如果有的话)
        history.set(SearchHistory.INSTANCE.getSearchHistory("search_history"));
    }
}
