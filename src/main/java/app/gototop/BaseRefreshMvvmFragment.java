/*
 * Fragment version of the pull-down refresh base: refresh is on and load-more off, against a list
 * view model. Setup runs in initStatusBar after the parent's work. It finds the SmartRefreshLayout
 * by id in the binding root, or else asks createRefreshLayout, and sends each pull to onRefresh.
 * onRefresh clears the next page before calling refreshList, so the reload runs with a null
 * next-page value. setHeaderOffset and finishRefresh start and stop the header from code and do
 * nothing while the layout is null.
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

public abstract class BaseRefreshMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseGoToTopFragment<BINDING, VIEWMODEL> {
    /**
     * Exposed through getRefreshLayout so that subclasses such as CommonListMvvmFragment can add
     * load-more without a second lookup.
     */
    public SmartRefreshLayout refreshLayout;

    public static void onRefresh( BaseRefreshMvvmFragment<?, ?> fragment, RefreshLayout refresh) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        CommonListViewModel<?, ?> commonListViewModel = fragment.getViewModel();
        if (commonListViewModel != null) commonListViewModel.setNextPage((String)null);
        CommonListViewModel<?, ?> vm1 = fragment.getViewModel();
        if (vm1 != null) vm1.refreshList();
    }

    public SmartRefreshLayout createRefreshLayout() {
        return null;
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setHeaderOffset(int offset) {
            if (this.refreshLayout != null){
                // The offset goes to SmartRefreshLayout.autoRefresh unchanged. For an autoRefresh
                // action, RefreshEventHandler supplies 400 by default.
                this.refreshLayout.autoRefresh(offset);
            }
    }

    /**
     * The flag is ignored at this level. CommonListMvvmFragment overrides this method to apply it.
     */
    public void finishRefresh(Boolean enableLoadMore) {
        // 刷新完成
            if (this.refreshLayout != null){
                this.refreshLayout.finishRefresh();
            }

    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();

        View rootView;
        BINDING dataBinding = this.getBinding();
        if (dataBinding != null) {
            rootView = dataBinding.getRoot();
        } else {
            rootView = null;
        }
        // Unlike the activity version this cast is unchecked, so any view under that id must be a
        // SmartRefreshLayout.
        SmartRefreshLayout refreshLayout = rootView!=null ? (SmartRefreshLayout)rootView.findViewById(IdRes.mySmartRefreshLayout) : null;
        this.refreshLayout = refreshLayout;
        if (this.refreshLayout == null) {
            this.refreshLayout = this.createRefreshLayout();
        }
        try {
            // 设置 上拉加载 是全部都不可以
            if (this.refreshLayout != null){
                this.refreshLayout.setEnableLoadMore(false);
            }
            if (this.refreshLayout != null){
                // The listener captures this fragment, so a pull always refreshes the view model
                // the fragment holds at that moment.
                this.refreshLayout.setOnRefreshListener(layout -> BaseRefreshMvvmFragment.onRefresh(BaseRefreshMvvmFragment.this, layout));
            }
        } catch (Throwable e) {
            Log.i("BaseRefreshMvvmFragment", "mRefreshLayout is null");
        }
    }
}
