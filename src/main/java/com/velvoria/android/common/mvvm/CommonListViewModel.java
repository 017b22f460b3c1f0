/*
 * Base view model for paged lists, in which loading, empty, error and footer placeholder items
 * share one merged observable list with the real rows, and an item binding maps each placeholder
 * class to its layout. Construction builds that binding and inserts the loading placeholder.
 * loadList sends a request through the model's executeList and then fills the caller's dest list.
 * From the reply it picks a placeholder and a pager value, stores the paging key and the more-data
 * flag, and ends the refresh or load-more through the event handler. Each placeholder is created
 * lazily once and inserted at most once, and each show method removes the placeholders that
 * conflict with it.
 */
package com.velvoria.android.common.mvvm;

import com.velvoria.android.ibase.bean.Empty;
import com.velvoria.android.ibase.bean.Error;
import com.velvoria.android.ibase.bean.Footer;
import com.velvoria.android.ibase.bean.Loading;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResultBean;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.net.DataCallback;
import app.util2.FullSpanAdapter;
import app.databinding.main.BindingVariables;
import app.databinding.main.ResLayout;
import app.databinding.main.ResString;
import app.gototop.LoadMoreEventHandler;
import app.gototop.RefreshEventHandler;
import app.gototop.RefreshRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CommonListViewModel<Event extends LoadMoreEventHandler, Model extends RefreshRepository>
        extends CommonViewModel<Event, Model> {

    /**
     * Holds the layout ids of the four placeholder kinds. It is still empty when the
     * FullSpanAdapter below receives it, because the ids are only added by the later initializer
     * block; initializers run in source order.
     */
    public ArrayList<Integer> viewTypes = new ArrayList<>();

    {
        new FullSpanAdapter<>(viewTypes);
    }

    // 空页面图片
    public ObservableField<Integer> emptyImageRes = new ObservableField<>(ResString.search_empty_img);

    // 分页标识
    public String nextPage = "";
    // 状态标记
    public Empty empty;
    public Error error;
    public Loading loading;
    public Footer footer;
    /**
     * Set by loadList from isEnd and isNextSearchType, and passed on as the enable-load-more flag
     * when a load finishes.
     */
    public boolean hasMore;

    /**
     * Placeholders are added with insertItem as single items, and the contains checks rely on each
     * placeholder being the same instance every time.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public OnItemBindClass<Object> itemBinding;

    /**
     * Returning false makes showFooter do nothing; hideFooter still removes a footer that is
     * already present.
     */
    public boolean canShowFooter() {
        return true;
    }
    // 是否显示状态
    public boolean canShowStates() {
        // Returning false turns the show and hide methods for loading, empty and error into
        // no-ops, including the setEnableLoadData events posted by showError and hideError.
        return true;
    }

    public void onLoadStart() {

    }

    // 空布局
    public int getEmptyLayout() {
        return ResLayout.gf_common_empty;
    }

    // 错误布局
    public int getErrorLayout() {
        return ResLayout.gf_common_error;
    }

    // 加载布局
    public int getLoadingLayout() {
        return ResLayout.gf_common_loading;
    }


    public int getFooterLayout() {
        return ResLayout.gf_common_footer;
    }

    public final ObservableField<Integer> getEmptyImageRes() {
        return this.emptyImageRes;
    }

    /**
     * Sets the key to null rather than back to its initial empty string; onRefresh calls this
     * after the base refresh.
     */
    public void resetNextPage() {
        this.nextPage = null;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        resetNextPage();
    }

    /** onRefresh under the name the list pages call. */
    public final void refreshList() {
        onRefresh();
    }

    {
        // 绑定数据
        OnItemBindClass<Object> binding = new OnItemBindClass<>();
        // The footer layout is read once here, at construction, while the empty, loading and error
        // mappings below call their getters again on every bind.
        binding.map(Footer.class, BindingVariables.footer, getFooterLayout());

        // The ItemBinding is cleared before each bind so that extras from a previous item do not
        // carry over; the view model is then bound as an extra so the placeholder layout can reach
        // it.
        binding.map(Empty.class, (itemBinding, position, item) -> {
            itemBinding.clearExtras();
            itemBinding.set(BindingVariables.empty, getEmptyLayout());
            itemBinding.bindExtra(BindingVariables.viewModel, this);
        });

        binding.map(Loading.class, (itemBinding, position, item) -> {
            itemBinding.clearExtras();
            itemBinding.set(BindingVariables.loading, getLoadingLayout());
            itemBinding.bindExtra(BindingVariables.viewModel, this);
        });

        binding.map(Error.class, (itemBinding, position, item) -> {
            itemBinding.clearExtras();
            itemBinding.set(BindingVariables.error, getErrorLayout());
            itemBinding.bindExtra(BindingVariables.viewModel, this);
        });

        this.itemBinding = binding;

        viewTypes.add(getFooterLayout());
        viewTypes.add(getEmptyLayout());
        viewTypes.add(getErrorLayout());
        viewTypes.add(getLoadingLayout());

        // Each list therefore starts with the loading placeholder showing until the first reply
        // arrives.
        showLoading();
    }

    // list需要展示的数据
    public interface ListMapper<T, R> {
        List<R> map(List<? extends T> list);
    }



    /**
     * Showing the footer also clears the error, empty and loading placeholders through
     * showContent, but this happens only on the first insert; if a footer is already present the
     * method returns early.
     */
    public final void showFooter() {
        if (!canShowFooter()) return;
        if (footer == null) {
            footer = new Footer();
        }

        if (items.contains(footer)) return;
        items.insertItem(footer);
        showContent();
    }

    public final void hideFooter() {
        if (footer == null) return;
        if (items.contains(footer)) {
            items.removeItem(footer);
        }
    }

    // 展示加载步骤
    public final void showLoading() {
        if (!canShowStates()) return;
        if (loading == null) {
            loading = new Loading();
        }
        if (items.contains(loading)) return;
        items.insertItem(loading);
        hideError();
        hideEmpty();
    }

    // 内部调用，隐藏加载
    public final void hideLoading() {
        if (!canShowStates()) return;
        if (loading == null) return;
        if (items.contains(loading)) {
            items.removeItem(loading);
        }
    }

    // 内部调用 展示内容
    public final void showContent() {
        hideError();
        hideEmpty();
        hideLoading();
    }

    // 内部调用 展示空页面
    public final void showEmpty() {
        if (!canShowStates()) return;
        if (empty == null) {
            empty = new Empty();
        }
        if (items.contains(empty)) return;
        items.insertItem(empty);
        hideError();
        hideLoading();
        hideFooter();
    }

    // 内部调用 隐藏空页面
    public final void hideEmpty() {
        if (!canShowStates()) return;
        if (empty == null) return;
        if (items.contains(empty)) {
            items.removeItem(empty);
        }
    }


    /**
     * Besides swapping placeholders, this posts setEnableLoadData with 0 so the event side can
     * switch paging off while the error page shows.
     */
    public final void showError() {
        if (!canShowStates()) return;
        if (error == null) {
            error = new Error();
        }
        if (items.contains(error)) return;
        items.insertItem(error);
        hideEmpty();
        hideLoading();
        // 隐藏分页加载
        postEventMessage("setEnableLoadData", "0");
    }

    // 内部调用，隐藏错误页面
    public final void hideError() {
        if (!canShowStates()) return;
        if (error == null) return;
        if (items.contains(error)) {
            items.removeItem(error);
        }
        // 显示分页
        postEventMessage("setEnableLoadData", "1");
    }

    // 加载更多步骤
    public final void finishLoadMore(Boolean enableLoadMore) {
        LoadMoreEventHandler eventHandler = getEvent();
        if (eventHandler != null) {
            // A null enableLoadMore counts as false.
            eventHandler.setEnableLoadMore((enableLoadMore == null ? false : enableLoadMore));
        }
        postViewModelEvent("finishLoadMore");
    }

    // 加载步骤
    public final void finishLoad(Boolean enableLoadMore, Boolean isNew) {
        if (Intrinsics.areEqual(isNew, true)) {
            finishRefresh(enableLoadMore);
        } else {
            finishLoadMore(enableLoadMore);
        }
    }

    // 刷新步骤
    public final void finishRefresh(Boolean enableLoadMore) {
        RefreshEventHandler event = getEvent();
        if (event != null) {
            event.setEnableLoadMore((enableLoadMore == null ? false : enableLoadMore));
        }
        postViewModelEvent("finishRefresh");
    }



    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final String getNextPage() {
        return this.nextPage;
    }

    public final void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public final MergeObservableList<Object> getItems() {
        return this.items;
    }

    public final OnItemBindClass<Object> getItemBinding() {
        return this.itemBinding;
    }

    /**
     * loadList
     *
     * @param originalCall 原始api call
     * @param page nextPage
     * @param callback api network callback
     * @param map 数据转换
     * @param isNew 刷新
     * @param dest 保存数据的容器
     **/
    public <T> Object loadList(Call<ResponseListBody<T>> originalCall,
                               String page,
                               DataCallback<ResultBean<T>> callback,
                               ListMapper<T, T> map,
                               boolean isNew,
                               ObservableList<T> dest,
                               Continuation<? super ResultBean<T>> $completion) {
        // On a refresh the footer is removed before the request, so an old end-of-list footer does
        // not show while new data loads.
        if (isNew) {
            hideFooter();
        }
        // The pager values set in this method are 3 before the first successful load, 0 when dest
        // has rows, 2 alongside showEmpty and 1 alongside showError.
        if (!isReady()) {
            getPager().set(3);
        }

        // With no model, nothing is requested, neither callback runs, the load is never finished,
        // and null is returned.
        RefreshRepository m = (RefreshRepository) getModel();
        if (m != null) {
            return m.executeList(originalCall, page, new DataCallback<ResultBean<T>>() {
                @Override
                public void onData(ResultBean<T> data) {
                    // The caller's callback sees the raw reply first, before dest and the
                    // placeholders change.
                    DataCallback<ResultBean<T>> callback2 = callback;
                    if (callback2 != null) {
                        callback2.onData(data);
                    }

                    onNetSuccess(false);
                    // A refresh replaces the rows, while a page load appends to them.
                    if (isNew) {
                        dest.clear();
                    }
                    if (data != null) {
                        List<T> it = data.getItems();
                        // The mapper runs on each page on its own, before the rows are appended.
                        if (it != null) {// 数据转换
                            ListMapper<T, T> listMapper = map;
                            it = listMapper != null ? listMapper.map(it) : it;
                            dest.addAll(it);
                        }

                    }
                    // With no rows, the empty page is chosen only when isNextSearchType is false
                    // or null. For example, a null reply gives empty, but a reply with
                    // isNextSearchType true and no items changes no placeholder at all.
                    if (!dest.isEmpty()) {
                        CommonListViewModel.this.getPager().set(0);
                        CommonListViewModel.this.showContent();
                    } else if ((data == null ? false : Intrinsics.areEqual(data.isNextSearchType(), false))
                            || (data == null ? null : data.isNextSearchType()) == null) {
                        CommonListViewModel.this.getPager().set(2);
                        CommonListViewModel.this.showEmpty();
                    }

                    // hasMore is true unless isEnd is true, and a true isNextSearchType forces it
                    // back on. For example, isEnd true with isNextSearchType null gives false, and
                    // a null reply gives true.
                    setHasMore(!(data == null ? false : data.isEnd()) || (data == null ? false : Intrinsics.areEqual(data.isNextSearchType(), true)));
                    setNextPage(data == null ? null : data.getWp());
                    // The end-of-list footer appears only when nothing more is expected and there
                    // are rows to follow.
                    if (getHasMore()) {
                        CommonListViewModel.this.hideFooter();
                    } else if (!dest.isEmpty()) {
                        CommonListViewModel.this.showFooter();
                    }
                    CommonListViewModel<Event, Model> commonListViewModel = CommonListViewModel.this;
                    commonListViewModel.finishLoad(commonListViewModel.getHasMore(), isNew);
                    // After the first success, later failures show content or the empty page
                    // instead of the error page.
                    setReady(true);
                }

                @Override
                public void onStatus(String msg, int code) {
                    // As in onData, the caller's callback runs before any state changes.
                    DataCallback<ResultBean<T>> callback2 = callback;
                    if (callback2 != null) {
                        callback2.onStatus(msg, code);
                    }
                    boolean z = isNew;
                    // finishLoad runs twice in this path. The last call passes false, so the
                    // handler ends with enableLoadMore false.
                    CommonListViewModel.this.finishLoad(CommonListViewModel.this.getHasMore(), Boolean.valueOf(z));
                    // 首次加载失败，展示错误页面else空页面
                    if (!isReady()) {
                        // A failure before any success shows the error page, which also posts
                        // setEnableLoadData 0.
                        CommonListViewModel.this.getPager().set(1);
                        CommonListViewModel.this.showError();
                    } else {
                        Collection<T> collection = dest;
                        // z2 is true when dest is null or empty; for example, three kept rows give
                        // z2 false, pager 0 and showContent.
                        boolean z2 = !(collection != null && !collection.isEmpty());
                        CommonListViewModel.this.getPager().set(!z2 ? 0 : 2);
                        if (!z2) {
                            CommonListViewModel.this.showContent();
                        } else {
                            CommonListViewModel.this.showEmpty();
                        }
                    }
                    CommonListViewModel.this.finishLoad(false, Boolean.valueOf(z));
                }
            }, $completion);
        }
        return null;
    }

    /**
     * Fills in defaults from the bit mask: bit 2 sets page, bit 4 callback and bit 8 map to null,
     * and bit 16 sets isNew to true. For example, i = 24 keeps page and callback but passes a null
     * map and isNew true. A non-null obj throws instead.
     */
    public static Object loadList$default(CommonListViewModel commonListViewModel,
                                          Call call,
                                          String str,
                                          DataCallback dataCallback,
                                          ListMapper listMapper,
                                          boolean z,
                                          ObservableList observableList,
                                          Continuation continuation,
                                          int i,
                                          Object obj) {
        if (obj == null) {
            return commonListViewModel.loadList(
                    call,
                    (i & 2) != 0 ? null : str,
                    (i & 4) != 0 ? null : dataCallback,
                    (i & 8) != 0 ? null : listMapper,
                    (i & 16) != 0 ? true : z,
                    observableList,
                    continuation
            );
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeLoadingList");
    }
}
