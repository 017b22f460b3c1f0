/*
 * Drives the group-buy order detail screen. initModel reads the "orderNo" argument and calls
 * loadOrderDetail. That load fetches the order and stores it both in orderDetail and in the shared
 * getGroupGoods() field. It then fills itemList with six fixed keys that itemBinder maps to
 * layouts via getLayoutId. The left button opens a cancel confirmation; the right button hands the
 * order to PayUtils. A confirmed dialog calls the repository and, when the call returns a result,
 * shows a toast and reloads the order.
 */
package com.hs.stsh.android.detail.ui.grouporder

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.BR
import app.databinding.LayoutIds
import app.jump.PayUtils
import app.ui.dialog.CommonDialogFragment
import app.util2.ToastUtils
import app.util2.ViewUtils
import com.hs.stsh.android.detail.bean.GroupOrderDetailBean
import com.hs.stsh.android.detail.ui.CommonDetailVM
import app.gototop.BaseGoToTopActivity as CommonMvvmActivity
import app.gototop.LoginEventHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import shop.order.repository.OrderRepository

class GroupOrderDetailVM : CommonDetailVM<LoginEventHandler, OrderRepository>() {

    /** 订单号 */
    var orderNo = ""

    /** 订单详情 */
    var orderDetail = androidx.databinding.ObservableField<GroupOrderDetailBean>()

    /** 详情列表 */
    var itemList = me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<String>()

    /** 详情列表 OnItemBindClass */
    var itemBinder: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        // Layout per key comes from getLayoutId; extras are cleared so one row's values don't
        // linger into another.
        map(String::class.java, OnItemBind<String> { itemBinding, _, item ->
            itemBinding.clearExtras()
            itemBinding.set(BR.layoutId, this@GroupOrderDetailVM.getLayoutId(item))
            itemBinding.bindExtra(BR.viewModel, this@GroupOrderDetailVM)
        })
    }

    /** The names activity_group_order_detail's binding reads and calls; its buttons show for an unpaid order. */
    fun getItemBinding() = itemBinder
    fun getOrderItems() = itemList
    /**
     * Layout-facing aliases: left cancels through a confirmation dialog, right goes to payment via
     * goToRefundApply.
     */
    fun onLeftButtonClick(view: View) = showCancelDialog(view)
    fun onRightButtonClick(view: View) = goToRefundApply(view)

    /** 详情列表 内部布局 */
    fun getLayoutId(item: String): Int = when (item) {
        "-1" -> LayoutIds.item_group_order_detail_item_head
        "0" -> LayoutIds.item_group_order_detail_item_1
        "1" -> LayoutIds.item_group_order_detail_item_2
        "2" -> LayoutIds.item_group_detail_head_2
        "3" -> LayoutIds.item_group_detail_head_3
        else -> LayoutIds.item_group_detail_head_bottom
    }

    /** 加载订单详情 */
    fun loadOrderDetail(): Unit = run {
        viewModelScope.launch(Dispatchers.Main) {
            // 1.加载数据
            val model = this@GroupOrderDetailVM.model
            // A null result ends the coroutine and keeps the previous detail and rows.
            val groupBean = this@GroupOrderDetailVM.execute(model.getOrderPackageDetail(this@GroupOrderDetailVM.orderNo))
            val groupOrderBean = groupBean ?: return@launch
            // 2.填充数据 数据通知更新
            orderDetail.set(groupOrderBean)
            // The same bean goes into both observables, so layouts bound to either field update
            // together.
            this@GroupOrderDetailVM.getGroupGoods().set(groupOrderBean)
            // 3.填充列表
            itemList.apply {
                // Cleared before refilling so a reload after cancel or refund doesn't duplicate
                // rows.
                removeAll()
                // 填充数据
                insertItem("-1")
                insertItem("0")
                insertItem("1")
                insertItem("2")
                insertItem("3")
                insertItem("bottom")
            }
        }
    }

    override fun initModel(): Unit = run {
        super.initModel()
        // 1.接收参数
        val arguments = this.args
        this.orderNo = arguments?.getString("orderNo") ?: ""
        // 2.加载订单详情
        this.loadOrderDetail()
    }

    override fun createModel(): OrderRepository {
        return OrderRepository()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 事件回调 申请退款、取消订单
    ///////////////////////////////////////////////////////////////////////////
    fun showRefundDialog(view: View): Unit = run {
        val builder = CommonDialogFragment.Builder(ViewUtils.getActivity(view))
        builder.setLayoutType(3)
        builder.setTitle("温馨提示")
        builder.setMessage("是否确认申请退款")
        builder.setCancelButton("取消")
        builder.setOkButton("确认") { dialogView ->
            this@GroupOrderDetailVM.viewModelScope.launch(Dispatchers.Main) {
                val model = this@GroupOrderDetailVM.model
                // Uses the order number from the loaded detail, not the argument; before a load it
                // sends an empty string.
                val refundBean = this@GroupOrderDetailVM.execute(model.getOrderPaymentStatus(this@GroupOrderDetailVM.orderDetail.get()?.orderNo ?: ""))
                refundBean ?: return@launch
                // 退款
                ToastUtils.makeToast("已操作退款")
                // 重新加载
                this@GroupOrderDetailVM.loadOrderDetail()
            }
        }
        builder.show()
    }
    fun showCancelDialog(view: View): Unit = run {
        val builder = CommonDialogFragment.Builder(ViewUtils.getActivity(view))
        builder.setLayoutType(3)
        builder.setTitle("温馨提示")
        builder.setMessage("是否确认取消订单")
        builder.setCancelButton("取消")
        builder.setOkButton("确认") { dialogView ->
            this@GroupOrderDetailVM.viewModelScope.launch(Dispatchers.Main) {
                val model = this@GroupOrderDetailVM.model
                // Same flow as the refund dialog, but with the pay-result request; a null result
                // skips the toast and the reload.
                val cancelBean = this@GroupOrderDetailVM.execute(model.getOrderPayResult(this@GroupOrderDetailVM.orderDetail.get()?.orderNo ?: ""))
                cancelBean ?: return@launch
                // 取消
                ToastUtils.makeToast("订单已取消")
                // 重新加载
                this@GroupOrderDetailVM.loadOrderDetail()
            }
        }
        builder.show()
    }
    fun goToRefundApply(view: View): Unit = run {
        // Sends both the loaded detail's orderNo and the argument orderNo; the view's activity is
        // cast to the go-to-top activity type.
        PayUtils.pay(ViewUtils.getActivity(view) as CommonMvvmActivity<*, *>, this.orderDetail.get()?.orderNo ?: "", this.orderNo, "2", "2", 2)
    }

}
