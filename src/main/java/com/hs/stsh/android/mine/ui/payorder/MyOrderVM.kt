/*
 * Shows a paged list of the user's orders, filtered by one of two tabs. Refresh clears the page
 * cursor and requests the first page from OrderRepository. Load-more reuses the current cursor.
 * Both kinds of load go through loadOrders into orderList, which is inserted into the inherited
 * items list. Clicking a tab moves the single selection to that tab and refreshes. Order rows
 * receive this view model and their position, so their layouts can reach copyOrderNo,
 * openOrderLink and showIncomePopup.
 */
package com.hs.stsh.android.mine.ui.payorder

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.hs.stsh.android.mine.R
import com.hs.stsh.android.mine.bean.OrderBean
import com.hs.stsh.android.mine.bean.Tag
import app.mine.repository.order.OrderRepository
import com.velvoria.android.common.BR
import com.velvoria.android.common.bean.TabItemBean
import com.velvoria.android.common.mvvm.CommonListViewModel
import app.gototop.LoadMoreEventHandler
import app.tab.TabClickListener
import app.ui.dialog.CommonDialogFragment
import app.util.ui.DisplayUtils
import app.util.AutoLayout
import app.util2.ClipboardUtils
import app.util2.JumpUtil
import app.util2.ObjectUtils
import app.util2.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class MyOrderVM : CommonListViewModel<LoadMoreEventHandler, OrderRepository>(), TabClickListener {
    override fun createModel(): OrderRepository {
        return OrderRepository()
    }

    override fun createEvent(): LoadMoreEventHandler {
        return LoadMoreEventHandler()
    }

    /**
     * Each tab row gets this view model and its position as binding extras, so the tab layout can
     * reach onTabClick.
     */
    val tabItemBinding = OnItemBindClass<Any>().apply {
        map(TabItemBean::class.java) { itemBinding, position, _ ->
            itemBinding.clearExtras()
            itemBinding.set(BR.layout, R.layout.my_order_tab_item_layout)
            itemBinding.bindExtra(BR.viewModel, this@MyOrderVM)
            itemBinding.bindExtra(BR.position, position)
        }
    }
    /**
     * The tab ids become the orderType request value. The first tab starts selected, so the first
     * load already has a filter.
     */
    val tabItems = ObservableArrayList<TabItemBean>().apply {
        add(TabItemBean("1", "").apply {
            isSelect.set(true)
        })
        add(TabItemBean("2", ""))
    }
    val tagBinding = OnItemBindClass<Any>().apply {
        map(Tag::class.java) { itemBinding, _, _ ->
            itemBinding.clearExtras()
            itemBinding.set(BR.layout, R.layout.order_tag_item_layout)
        }
    }

    val orderList = ObservableArrayList<OrderBean>()
    init {
        // Inserting orderList into the shared items list is what makes the loaded orders appear.
        // The mapping below picks the row layout for OrderBean entries.
        items.insertList(orderList)
        itemBinding.map(OrderBean::class.java) { itemBinding, position, _ ->
            itemBinding.clearExtras()
            itemBinding.set(BR.layout, R.layout.my_order_item_layout)
            itemBinding.bindExtra(BR.viewModel, this@MyOrderVM)
            itemBinding.bindExtra(BR.position, position)
        }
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

    /**
     * With reset true the page cursor is cleared and the first page is requested. With false, the
     * current nextPage is kept for a load-more.
     */
    fun loadOrders(reset: Boolean = true) {
        if (reset) {
            nextPage = ""
        }
        val param = HashMap<String, String>()
        param[""] = nextPage ?: ""
        param[""] = "true"
        // Only a selected tab adds orderType. If no tab is selected, the key is left out. If
        // several are selected, the last one in the list wins.
        for (item in tabItems) {
            if (item.isSelect.get() == true) {
                param["orderType"] = item.id ?: ""
            }
        }
        // The request runs on the main dispatcher. Its result, the reset flag and orderList as the
        // target are all handed to the inherited loadList.
        viewModelScope.launch(Dispatchers.Main) {
            loadList(
                model.getOrderList(param),
                null, null, null, reset,
                orderList
            )
        }
    }
    fun copyOrderNo(item: OrderBean) {
        ClipboardUtils.copyText(item.orderNo, "")
    }

    fun openOrderLink(view: View, item: OrderBean) {
        JumpUtil.jump(ViewUtils.getActivity(view), item.link ?: "")
    }

    /**
     * Opens a popup next to the tapped view listing the order's income entries.
     */
    fun showIncomePopup(view: View, item: OrderBean, position: Int) {
        val incomeList = item.incomeList
        // With no income entries, no popup is shown.
        if (incomeList.isNullOrEmpty()) {
            return
        }
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val builder = CommonDialogFragment.Builder(ViewUtils.getActivity(view))
        builder.setCanceledOnTouchOutside3(true)
        builder.setThemeRes(R.style.AppCompatDialogFragmentPop)
        builder.setWindowGravity(Gravity.LEFT or Gravity.TOP)
        // This centres the popup's anchor on the view. For example, a view at x=400 with width
        // 100, at scale 1, gives 400 - 128 + 50 = 322.
        builder.setWindowX(loc[0] - AutoLayout.scaleInt(128) + view.width / 2)
        builder.setViewModelClass(OrderPopDialogVM::class.java)
        builder.setArguments(bundleOf("order_pop_dialog_data" to incomeList))
        builder.setCustomLayout(R.layout.order_pop_layout)
        // Below the view when there is enough room underneath, otherwise above it
        builder.setWindowY(if (DisplayUtils.getScreenHeight(view.context) - loc[1] > AutoLayout.scaleFloat(300f)) {
            // The status bar height is subtracted because the screen coordinate includes it.
            loc[1] + view.height - ObjectUtils.getStatusBarHeight(view.context)
        } else {
            // Above the view, the popup is lifted by 66 scaled units per entry. For example, 3
            // entries lift it by 198 units before the status bar is subtracted.
            loc[1] - AutoLayout.scaleInt((incomeList.size * 66)) - ObjectUtils.getStatusBarHeight(view.context)
        })
        builder.show()
    }

    /**
     * Keeps exactly one tab selected, then refreshes so the list reloads from the first page with
     * the new orderType.
     */
    override fun onTabClick(view: View, itemBean: TabItemBean, position: Int) {
        for (tabItem in tabItems) {
            tabItem.isSelect.set(false)
        }
        itemBean.isSelect.set(true)
        onRefresh()
    }
}
