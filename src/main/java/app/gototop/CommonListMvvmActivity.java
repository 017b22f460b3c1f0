/*
 * Turns the pull-down refresh activity into a list screen that also loads more at the bottom.
 * initPage reuses the parent's layout lookup, enables load-more and replaces both listeners. A
 * load-more swipe calls onRefresh, which starts a load in the view model. A pull-down calls
 * onLoadMore, which sets the next page to an empty string and reloads the list. The finish methods
 * stop the spinners and record whether more pages exist. A setEnableLoadData event from the view
 * model can switch both gestures on or off.
 */
package app.gototop;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.ViewModelEventBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 带下拉刷新、带底部加载更多同时存在的
 */
public abstract class CommonListMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseRefreshMvvmActivity<BINDING, VIEWMODEL> {

    @Override
    public void initPage() {
        super.initPage();
        // This must follow super.initPage, which fills the layout. The parent's refresh listener
        // is overwritten just below.
        if(getRefreshLayout() != null) {
            getRefreshLayout().setEnableLoadMore(true);
        }
        if (getRefreshLayout() != null) {
            getRefreshLayout().setOnLoadMoreListener(layout -> CommonListMvvmActivity.onRefresh(CommonListMvvmActivity.this, layout));
        }
        if (this.getRefreshLayout() != null) {
            this.getRefreshLayout().setOnRefreshListener(layout -> CommonListMvvmActivity.onLoadMore(CommonListMvvmActivity.this, layout));
        }

    }

    /**
     * Wired to the load-more gesture in initPage. The layout argument is unused, and a null view
     * model makes the call a no-op.
     */
    public static void onRefresh( CommonListMvvmActivity<?, ?> activity, RefreshLayout refresh) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CommonListViewModel<?, ?> commonListViewModel = activity.getViewModel();
        if (commonListViewModel != null) commonListViewModel.onLoadStart();
    }

    /**
     * Wired to the pull-down gesture. Unlike the parent's handler, it sets the next page to an
     * empty string rather than null before refreshList runs.
     */
    public static void onLoadMore(CommonListMvvmActivity<?, ?> activity, RefreshLayout refresh) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CommonListViewModel<?, ?> commonListViewModel = activity.getViewModel();
        if (commonListViewModel != null) commonListViewModel.setNextPage("");
        CommonListViewModel<?, ?> commonListViewModelRf = activity.getViewModel();
        if (commonListViewModelRf != null) commonListViewModelRf.refreshList();
    }


    @Override
    public void onEvent(ViewModelEventBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        super.onEvent(bean);
        // The parent sees the event first. Only this type is handled here, and the event's message
        // string becomes the on/off value for setEnableLoadData.
        if (Intrinsics.areEqual(bean.getType(), "setEnableLoadData")) {
            setEnableLoadData(bean.getMsg());
        }
    }

    /**
     * A null flag counts as true: load-more stays on and loading finishes normally. Only an explicit
     * false turns load-more off and marks no more data.
     */
    @Override
    public void finishRefresh(Boolean enableLoadMore) {
        // 刷新完成
        if (this.getRefreshLayout() != null){
            this.getRefreshLayout().finishRefresh();
        }
        // 设置 是否可以 上拉加载
        if (this.getRefreshLayout() != null){
            // Worked case: a null flag gives setEnableLoadMore(true) and then finishLoadMore().
            // Boolean.FALSE gives setEnableLoadMore(false) and then
            // finishLoadMoreWithNoMoreData().
            this.getRefreshLayout().setEnableLoadMore((enableLoadMore != null) ? enableLoadMore.booleanValue() : true);
        }
        if (enableLoadMore!=null && !((Boolean) enableLoadMore).booleanValue()) {
            if (this.getRefreshLayout() != null){
                this.getRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        } else if (this.getRefreshLayout() != null){
            this.getRefreshLayout().finishLoadMore();
        }
    }

    // 设置 加载完成
    public final void finishLoadMore(Boolean enableLoadMore) {
        // Same rule as finishRefresh: null means enabled, and only false marks no more data. Every
        // step checks the layout again because it is null until initPage has run.
        if (this.getRefreshLayout() != null){
            // This also stops the refresh header, so it matches finishRefresh step for step.
            // LoadMoreEventHandler calls this method for a finishLoadMore action.
            this.getRefreshLayout().finishRefresh();
        }
        // 设置 是否可以 上拉加载
        if (this.getRefreshLayout() != null){
            this.getRefreshLayout().setEnableLoadMore((enableLoadMore != null) ? enableLoadMore.booleanValue() : true);
        }
        if (enableLoadMore!=null && !((Boolean) enableLoadMore).booleanValue()) {
            if (this.getRefreshLayout() != null){
                this.getRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        } else if (this.getRefreshLayout() != null){
            this.getRefreshLayout().finishLoadMore();
        }
    }

    public final void setEnableLoadData(String loadData) {

        // Only the exact string "1" turns both gestures on. Any other value, such as "0", "true"
        // or null, turns refresh and load-more off together.
        if (Intrinsics.areEqual(loadData, "1")) {
            if (this.getRefreshLayout() != null){
                this.getRefreshLayout().setEnableRefresh(true);
            }
            if (this.getRefreshLayout() != null){
                this.getRefreshLayout().setEnableLoadMore(true);
            }
        } else {
            if (this.getRefreshLayout() != null){
                this.getRefreshLayout().setEnableRefresh(false);
            }
            if (this.getRefreshLayout() != null){
                this.getRefreshLayout().setEnableLoadMore(false);
            }
        }
    }

}
