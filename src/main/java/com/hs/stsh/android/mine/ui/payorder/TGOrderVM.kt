/*
 * Shows a paged list of group-buy orders, filtered by a state tab. Refresh clears the page cursor,
 * and load-more continues from it. Both go through loadOrders, which sends the selected tab id as
 * "state" and fills tgOrderList inside the inherited items list. Row actions depend on each
 * order's state: either start payment or open the order detail screen.
 */
package com.hs.stsh.android.mine.ui.payorder

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.hs.stsh.android.mine.R
import com.hs.stsh.android.mine.bean.TGOrderBean
import app.mine.repository.order.OrderRepository
import com.velvoria.android.common.BR
import com.velvoria.android.common.bean.TabItemBean
import com.velvoria.android.common.mvvm.CommonListViewModel
import app.gototop.BaseGoToTopActivity
import app.gototop.LoadMoreEventHandler
import app.jump.PayUtils
import app.tab.TabClickListener
import app.util2.JumpUtil
import app.util2.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class TGOrderVM : CommonListViewModel<LoadMoreEventHandler, OrderRepository>(), TabClickListener {
    val tabItemBinding = OnItemBindClass<Any>().apply {
        map(TabItemBean::class.java) { itemBinding, position, _ ->
            itemBinding.clearExtras()
            itemBinding.set(BR.layout, R.layout.order_tab_item_layout)
            itemBinding.bindExtra(BR.viewModel, this@TGOrderVM)
            itemBinding.bindExtra(BR.position, position)
        }
    }
    /**
     * Tab ids are sent as the state filter. The first tab starts selected, so the first load is
     * already filtered.
     */
    val tabItems = ObservableArrayList<TabItemBean>().apply {
        add(TabItemBean("0", "").apply {
            isSelect.set(true)
        })
        add(TabItemBean("10", ""))
        add(TabItemBean("40", ""))
        add(TabItemBean("50", ""))
        add(TabItemBean("70", ""))
    }

    val tgOrderList = ObservableArrayList<TGOrderBean>()
    init {
        items.insertList(tgOrderList)
        // Only the view model is bound here. Unlike the tabs, order rows receive no position
        // extra.
        itemBinding.map(TGOrderBean::class.java) { itemBinding, _, _ ->
            itemBinding.clearExtras()
            itemBinding.set(BR.layout, R.layout.tg_order_item_layout)
            itemBinding.bindExtra(BR.viewModel, this@TGOrderVM)
        }
    }

    override fun createModel(): OrderRepository {
        return OrderRepository()
    }

    override fun createEvent(): LoadMoreEventHandler {
        return LoadMoreEventHandler()
    }
    override fun initModel() {
        super.initModel()
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadOrders()
    }

    override fun onLoadStart() {
        super.onLoadStart()
        loadOrders(false)
    }

    fun openOrderDetail(view: View, item: TGOrderBean) {
        // The detail screen's "orderNo" argument is filled from item.id, not item.orderNo.
        JumpUtil.navigate("/group/orderDetail", bundleOf("orderNo" to item.id.toString()))
    }

    /**
     * State 10 starts payment and state 40 opens the detail screen. Any other state does nothing.
     */
    fun handleOrderClick(view: View, item: TGOrderBean) {
        when (item.state) {
            10 -> {
                // Payment is skipped entirely when orderNo is null.
                item.orderNo?.let {
                    // The cast throws if the view's activity is not a BaseGoToTopActivity.
                    PayUtils.pay(ViewUtils.getActivity(view) as BaseGoToTopActivity<*, *>,
                        it, item.id.toString(), "2", "2", 1
                    )
                }
            }
            40 -> {
                openOrderDetail(view, item)
            }
        }
    }

    /**
     * With reset true the cursor is cleared and the first page is loaded. With false, nextPage is
     * kept so the next page is appended by loadList.
     */
    fun loadOrders(reset: Boolean = true) {
        if (reset) {
            nextPage = ""
        }
        val param = HashMap<String, String>()
        param[""] = nextPage ?: ""
        // If several tabs are selected, the last selected one sets "state". If none is selected,
        // the key is omitted.
        for (item in tabItems) {
            if (item.isSelect.get() == true) {
                param["state"] = item.id ?: ""
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            loadList(
                model.getGroupBuyList(param),
                null, null, null, reset,
                tgOrderList
            )
        }
    }

    override fun onTabClick(view: View, itemBean: TabItemBean, position: Int) {
        for (tabItem in tabItems) {
            tabItem.isSelect.set(false)
        }
        itemBean.isSelect.set(true)
        // This calls loadOrders directly rather than onRefresh, so super.onRefresh does not run on
        // a tab switch.
        loadOrders(true)
    }
}
