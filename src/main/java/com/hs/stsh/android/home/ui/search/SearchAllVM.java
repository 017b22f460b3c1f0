/*
 * Holds the search keyword and the clear-button visibility for the search screen, and turns a
 * submit into events for the view layer. Both the keyboard path and submitFromView end in
 * doSearch, which passes the keyword to the event handler and posts "jump_to_result"; an empty
 * keyword shows a toast instead. Text changes toggle clearVisible and post "back_to_default" when
 * the field becomes empty.
 */
package com.hs.stsh.android.home.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.search.SearchEventHandler;
import app.gototop.RefreshRepository;
import com.velvoria.android.common.mvvm.CommonViewModel;
import com.velvoria.android.library.util.KeyboardUtil;
import app.util2.ToastUtils;
import app.util2.ViewUtils;

/**
 * 描述：搜索全局VM
 */
public final class SearchAllVM extends CommonViewModel<SearchEventHandler, RefreshRepository> {

    public final ObservableBoolean clearVisible = new ObservableBoolean(false);
    public ObservableField<String> keyword = new ObservableField<>("");

    public final ObservableBoolean getClearVisible() {
        return this.clearVisible;
    }

    public final ObservableField<String> getKeyword() {
        return this.keyword;
    }

    @Override
    public RefreshRepository createModel() {
        return new RefreshRepository();
    }

    @Override
    public SearchEventHandler createEvent() {
        return new SearchEventHandler();
    }

    @Override
    public void initModel() {
        super.initModel();
        // 初始化
        Bundle args = getArgs();
        if (args != null) {
            // 获取传过来的搜索词
            String keyword = args.getString("kewword", "");
            // A non-empty keyword passed in the arguments starts a search right away, skipping the
            // toast and keyboard handling of submitFromView.
            if (!TextUtils.isEmpty(keyword)) {
                getKeyword().set(keyword);
                doSearch();
            }
        }
    }

    public final void onEditorAction(View view) {
        submitFromView(view);
    }

    public final void onTextChanged(Editable editable) {
        // Reads the bound keyword field rather than editable, so the result follows whatever the
        // field holds when this runs.
        String text = keyword.get();
        if (text == null || text.length() == 0) {
            clearVisible.set(false);
            postViewModelEvent("back_to_default");
        } else {
            clearVisible.set(true);
        }
    }

    public final void submitFromView(View view) {
        String str = keyword.get();

        if (str == null ? true : str.length() == 0) {
            ToastUtils.makeToast("请输入搜索内容", 0, 2, null);
        } else {
            postViewModelEvent("clear_search_focus");
            KeyboardUtil.INSTANCE.hideKeyboard(ViewUtils.findActivity(view));
            submit();
        }
    }

    public final void submit() {
        doSearch();
    }

    public final void doSearch() {
        // A null keyword is sent as an empty string.
        getEvent().setSearchKeyword(keyword.get() != null ? keyword.get() : "");
        postViewModelEvent("jump_to_result");
    }

    public final void clearKeyword() {
        keyword.set("");
    }
}
