/*
 * Gives a go-to-top activity pull-down refresh, with load-more turned off, against a list view
 * model. initPage looks up the SmartRefreshLayout among the activity's views and falls back to
 * createRefreshLayout. Each pull goes to onRefresh, which clears the next page and asks the view
 * model to reload the list. setHeaderOffset starts a refresh from code and finishRefresh stops the
 * header afterwards; both do nothing without a layout.
 */
package app.gototop;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;

import app.core.IdRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * 带下拉刷新的
 */
public abstract class BaseRefreshMvvmActivity<BINDING extends ViewDataBinding,
        VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseGoToTopActivity<BINDING, VIEWMODEL> {

    public SmartRefreshLayout refreshLayout;

    //下拉刷新
    public static void onRefresh( BaseRefreshMvvmActivity<?, ?> activity, RefreshLayout refresh) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        CommonListViewModel<?, ?> commonListViewModel = activity.getViewModel();
        // Order matters: the next page is cleared first, so refreshList runs with a null next-page
        // value rather than whatever earlier loads left there.
        if (commonListViewModel != null) commonListViewModel.setNextPage((String)null);
        CommonListViewModel<?, ?> loadVM =  activity.getViewModel();
        if (loadVM != null) loadVM.refreshList();
    }

    @Override
    public void initPage() {
        super.initPage();
        SmartRefreshLayout mRefreshLayout;
        View findLayout = this.findViewById(IdRes.mySmartRefreshLayout);
        // The instanceof check leaves the field null when the id is missing or belongs to another
        // view type. createRefreshLayout then gets its turn.
        if (findLayout instanceof SmartRefreshLayout) {
            mRefreshLayout = (SmartRefreshLayout) findLayout;
        } else {
            mRefreshLayout = null;
        }
        this.refreshLayout = mRefreshLayout;
        if (this.refreshLayout == null) {
            this.refreshLayout = this.createRefreshLayout();
        }
        try {
            if (this.refreshLayout != null) {
                this.refreshLayout.setEnableLoadMore(false);
            }
            if (this.refreshLayout != null) {
                refreshLayout.setOnRefreshListener(layout -> BaseRefreshMvvmActivity.onRefresh(BaseRefreshMvvmActivity.this, layout));
            }
        } catch (Throwable e) {
           Log.i("BaseRefreshMvvmActivity", "mRefreshLayout is null");
        }
    }

    /**
     * The flag is ignored at this level. CommonListMvvmActivity overrides this method and uses the
     * flag to enable or close paging.
     */
    public void finishRefresh(Boolean enableRefresh) {
        // 刷新完成
        if (this.refreshLayout != null){
            refreshLayout.finishRefresh();
        }
    }

    public void setHeaderOffset(int offset) {
        if (this.refreshLayout != null){
            // The int goes straight to SmartRefreshLayout.autoRefresh. RefreshEventHandler passes
            // its autoRefreshDelay here, which is 400 unless changed.
            refreshLayout.autoRefresh(offset);
        }
    }

    public SmartRefreshLayout createRefreshLayout() {
        return null;
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }


}
