/*
 * Fragment counterpart of the load-more activity base: the list pages forward with bottom
 * load-more while pull-down refresh stays off. Setup is hooked to initStatusBar. After the
 * parent's work it finds the SmartRefreshLayout by id in the binding root and routes load-more to
 * the view model's onLoadStart. createRefreshLayout is final and returns null, so a fragment whose
 * layout lacks that id gets no refresh layout, and every later call on it is skipped.
 * finishRefresh and finishLoadMore stop the spinners and set whether more pages may load.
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

public abstract class BaseLoadMoreMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends CommonListViewModel<?, ?>> extends BaseGoToTopFragment<BINDING, VIEWMODEL> {
    /**
     * Null until initStatusBar has run. It stays null when the binding or its root is missing, or
     * when no view has the id.
     */
    public SmartRefreshLayout refreshLayout;

    public BaseLoadMoreMvvmFragment() {
        OnItemBindClass itemBindClass = new OnItemBindClass<>();
        itemBindClass.map(Footer.class, BindingVariables.footer, LayoutIds.gf_common_footer);
        Intrinsics.checkNotNullExpressionValue(itemBindClass, "OnItemBindClass<Any>()\n ….layout.gf_common_footer)");
    }


    /**
     * Called by the load-more listener with the fragment captured in initRefreshLayout. The layout
     * argument is ignored, and a null view model makes the event a no-op.
     */
    public static void onRefresh( BaseLoadMoreMvvmFragment<?, ?> fragment, RefreshLayout refresh) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        CommonListViewModel<?, ?> commonListViewModel = fragment.getViewModel();
        if (commonListViewModel != null) commonListViewModel.onLoadStart();
    }

    public final SmartRefreshLayout createRefreshLayout() {
        return null;
    }

    public final void initRefreshLayout() {
        BINDING binding = this.getBinding();
        View view = binding != null ? binding.getRoot() : null;
        // The view found under this id must be a SmartRefreshLayout. The cast sits outside the try
        // block below, so a view of any other type is not caught there.
        this.refreshLayout = view!=null ? ((SmartRefreshLayout)view.findViewById(IdRes.mySmartRefreshLayout)) : null;
        if (this.refreshLayout == null) {
            this.refreshLayout = this.createRefreshLayout();
        }
        try {
                if (this.refreshLayout != null) {
                    this.refreshLayout.setEnableLoadMore(true);
                }
                if (this.refreshLayout != null) {
                    this.refreshLayout.setEnableRefresh(false);
                }
                if (this.refreshLayout != null) {
                    this.refreshLayout.setOnLoadMoreListener(layout -> BaseLoadMoreMvvmFragment.onRefresh(BaseLoadMoreMvvmFragment.this, layout));
                }
        } catch (Throwable e) {
            Log.d("BaseLoadMoreMvvmFragme", "mRefreshLayout is null");
        }

    }

    /**
     * finishRefresh runs first, then the same load-more rules as finishLoadMore.
     */
    public final void finishRefresh(Boolean enableLoadMore) {
        if (this.refreshLayout != null){
            this.refreshLayout.finishRefresh();
        }

        this.finishLoadMore(enableLoadMore);
    }

    public final void finishLoadMore(Boolean enableLoadMore) {
        if (this.refreshLayout != null){
            // A null flag throws only when a layout exists. Otherwise it falls to the no-more-data branch,
            // which then does nothing.
            Intrinsics.checkNotNull(enableLoadMore);
            this.refreshLayout.setEnableLoadMore(enableLoadMore.booleanValue());
        }
        // Only an explicit false marks no more data; true and null finish loading normally.
        if (!Intrinsics.areEqual(enableLoadMore, Boolean.valueOf(false))) {

            if (this.refreshLayout != null){
                this.refreshLayout.finishLoadMore();
            }
        } else if (refreshLayout != null){
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Runs after super.initStatusBar. Each call repeats the lookup and sets the load-more
        // listener again on whatever layout it finds.
        this.initRefreshLayout();
    }

}
