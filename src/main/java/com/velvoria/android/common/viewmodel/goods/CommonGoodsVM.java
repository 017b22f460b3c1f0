package com.velvoria.android.common.viewmodel.goods;

import android.view.View;

import com.velvoria.android.common.bean.GoodsBean;
import com.velvoria.android.common.mvvm.CommonListViewModel;

import app.gototop.LoadMoreEventHandler;
import app.gototop.RefreshRepository;
import app.tab.goods.GoodsClickHandler;

/**
 * Base of the paged goods lists (rows: home_fragment_tab_item_layout): a tapped goods opens through
 * GoodsClickHandler; loadingState (CommonViewModel) turns on the grey badge of low-level goods.
 */
public abstract class CommonGoodsVM<Event extends LoadMoreEventHandler, Model extends RefreshRepository>
        extends CommonListViewModel<Event, Model> {

    public void onItemClick(View view, GoodsBean goods) {
        if (goods != null) {
            GoodsClickHandler.INSTANCE.onGoodsClick(view, goods);
        }
    }
}
