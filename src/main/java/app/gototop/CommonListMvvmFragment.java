/*
 * Adds bottom load-more to the pull-down refresh fragment, so one list supports both gestures.
 * initStatusBar runs the parent's lookup first, then enables load-more and overrides both
 * listeners. Load-more goes to onRefresh, which calls onLoadStart. Pull-down goes to onLoadMore,
 * which sets the next page to an empty string before refreshList. finishRefresh and finishLoadMore
 * run the same steps, so either can end a load.
 */
package app.gototop;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 带下拉刷新、带底部加载更多同时存在的
 */
public abstract class CommonListMvvmFragment<BINDING extends ViewDataBinding,
        VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseRefreshMvvmFragment<BINDING, VIEWMODEL> {

    /**
     * Bound to the load-more gesture. The layout argument is unused, and a null view model makes
     * the event a no-op.
     */
    public static void onRefresh( CommonListMvvmFragment<?, ?> fragment, RefreshLayout refresh) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        CommonListViewModel<?, ?> commonListViewModel = fragment.getViewModel();
        if (commonListViewModel != null) commonListViewModel.onLoadStart();
    }

    /**
     * The empty next page is set first so that refreshList reads it. The parent's pull handler set
     * null here instead.
     */
    public static void onLoadMore(CommonListMvvmFragment<?, ?> fragment, RefreshLayout refresh) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        CommonListViewModel<?, ?> vm1 = fragment.getViewModel();
        if (vm1 != null) vm1.setNextPage("");
        CommonListViewModel<?, ?> vm2 = fragment.getViewModel();
        if (vm2 != null) vm2.refreshList();
    }

    @Override
    public void finishRefresh(Boolean enableLoadMore) {
        // 刷新完成
        if (this.getRefreshLayout() != null){
            this.getRefreshLayout().finishRefresh();
        }
        // 设置 是否可以 上拉加载
        if (this.getRefreshLayout() != null){
            // The flag is unboxed only when non-null. A null value becomes true, so a missing flag
            // never disables further loading.
            this.getRefreshLayout().setEnableLoadMore((enableLoadMore != null) ? enableLoadMore: true);
        }

        if (enableLoadMore != null && !enableLoadMore.booleanValue()) {
            if (this.getRefreshLayout() != null){
                this.getRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        } else if (this.getRefreshLayout() != null){
            this.getRefreshLayout().finishLoadMore();
        }
    }

    /**
     * Same null-as-true rule as finishRefresh. Only Boolean.FALSE marks no more data; both true and null
     * finish loading normally.
     */
    public void finishLoadMore(Boolean enableLoadMore) {
        if (this.getRefreshLayout() != null){
            this.getRefreshLayout().finishRefresh();
        }
        // 设置 是否可以 上拉加载
        if (this.getRefreshLayout() != null){
            this.getRefreshLayout().setEnableLoadMore((enableLoadMore != null) ? enableLoadMore.booleanValue() : true);
        }

        if (enableLoadMore != null && !enableLoadMore.booleanValue()) {
            if (this.getRefreshLayout() != null){
                this.getRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        } else if (this.getRefreshLayout() != null){
            this.getRefreshLayout().finishLoadMore();
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Runs after super.initStatusBar has found the layout. The refresh listener set below
        // replaces the parent's pull-down handler.
        if(getRefreshLayout() != null) {
            getRefreshLayout().setEnableLoadMore(true);
        }
        if (getRefreshLayout() != null) {
            getRefreshLayout().setOnLoadMoreListener(layout -> CommonListMvvmFragment.onRefresh(CommonListMvvmFragment.this, layout));
        }
        if (getRefreshLayout() != null) {
            getRefreshLayout().setOnRefreshListener(layout -> CommonListMvvmFragment.onLoadMore(CommonListMvvmFragment.this, layout));
        }
    }
}
