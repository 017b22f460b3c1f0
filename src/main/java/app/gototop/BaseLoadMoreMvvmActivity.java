/*
 * Adds bottom load-more to a go-to-top activity that drives a list view model, with pull-down
 * refresh switched off. After the parent setup, initPage calls initRefreshLayout. It finds the
 * SmartRefreshLayout by id in the binding root, or else asks createRefreshLayout, and routes each
 * load-more swipe to the view model's onLoadStart. When a load ends, finishRefresh or
 * finishLoadMore stop the spinners and use the flag to decide whether more pages may load. Every
 * layout call is guarded because the field can stay null.
 */
package app.gototop;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.Footer;

import app.databinding.main.BindingVariables;
import app.databinding.main.IdRes;
import app.databinding.main.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public abstract class BaseLoadMoreMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseGoToTopActivity<BINDING, VIEWMODEL> {
    /**
     * Set only by initRefreshLayout. It is null before initPage runs, and also when no layout is
     * found or created; in that case the finish methods leave the UI untouched.
     */
    public SmartRefreshLayout refreshLayout;


    public BaseLoadMoreMvvmActivity() {
        OnItemBindClass itemBindClass = new OnItemBindClass<>();
        itemBindClass.map(Footer.class, BindingVariables.footer, LayoutIds.gf_common_footer);
        Intrinsics.checkNotNullExpressionValue(itemBindClass, "OnItemBindClass<Any>()\n ….layout.gf_common_footer)");
    }

    /**
     * Static target of the load-more listener. The RefreshLayout argument is not used, and a null
     * view model turns the swipe into a no-op.
     */
    public static void onRefresh(final BaseLoadMoreMvvmActivity<?, ?> activity, RefreshLayout refresh) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        CommonListViewModel<?, ?> commonListViewModel = activity.getViewModel();
        if (commonListViewModel != null) commonListViewModel.onLoadStart();
    }

    @Override
    public void initPage() {
        super.initPage();
        // Runs after the parent setup. The lookup reads the binding, and if the binding or its
        // root is still null the field falls back to createRefreshLayout.
        initRefreshLayout();
    }

    /**
     * Finishes the refresh and then the load-more rules, so the flag must not be null while a layout exists.
     */
    public final void finishRefresh(Boolean enableLoadMore) {
        if (this.refreshLayout != null){
            refreshLayout.finishRefresh();
        }
        this.finishLoadMore(enableLoadMore);
    }

    public final void finishLoadMore(Boolean enableLoadMore) {
        // 设置 是否可以 上拉加载
        if (this.refreshLayout != null){
            Intrinsics.checkNotNull(enableLoadMore);
            refreshLayout.setEnableLoadMore(enableLoadMore.booleanValue());
        }

        // Only an explicit false ends loading with no more data; true and null finish loading normally.
        if (Intrinsics.areEqual(enableLoadMore, Boolean.valueOf(false))) {
            if (this.refreshLayout != null){
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (this.refreshLayout != null){
            this.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Fallback hook, used only when the binding root has no view with the layout id. The default
     * null leaves load-more unwired; a subclass must override it to build a layout in code.
     */
    public SmartRefreshLayout createRefreshLayout() {
        return null;
    }

    public final void initRefreshLayout() {

        BINDING dataBinding = this.getBinding();
        View rootView = dataBinding != null ? dataBinding.getRoot() : null;
        SmartRefreshLayout foundRefreshLayout = rootView!=null ? (SmartRefreshLayout) (rootView).findViewById(IdRes.mySmartRefreshLayout) : null;
        this.refreshLayout = foundRefreshLayout;
        if ( this.refreshLayout == null) {
            this.refreshLayout = this.createRefreshLayout();
        }
        try {
            if (this.refreshLayout != null){
                // Load-more is turned on and pull-down refresh off, so this screen only pages
                // forward through the list.
                this.refreshLayout.setEnableLoadMore( true);
            }
            if ( this.refreshLayout != null) {
                this.refreshLayout.setEnableRefresh(false);
            }
            if (this.refreshLayout != null) {
                this.refreshLayout.setOnLoadMoreListener(layout -> BaseLoadMoreMvvmActivity.onRefresh(BaseLoadMoreMvvmActivity.this, layout));
            }
        } catch (Throwable e) {
            Log.d("BaseLoadMoreMvvmActivit", "mRefreshLayout is null");
        }
    }

}
