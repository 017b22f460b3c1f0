/*
 * Holds a group-goods bean passed in the arguments and turns it into a package order. initModel
 * stores the "groupGoodsBean" parcelable. submitOrder runs the jump check with the view's
 * activity, and the check's callback builds the order request and hands it to PayUtils.
 */
package com.hs.stsh.android.detail.ui.pay

import android.view.View
import androidx.databinding.ObservableField
import com.hs.stsh.android.detail.bean.GroupGoodsBean
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.GoodTransBean
import com.velvoria.android.common.bean.NothingSelf
import com.velvoria.android.common.bean.order.SubmitOrderRequestBean
import app.gototop.BaseGoToTopActivity as CommonMvvmActivity
import com.velvoria.android.common.mvvm.CommonViewModel
import app.gototop.LoginEventHandler
import app.gototop.RefreshRepository
import app.jump.JumpCheckUtils
import app.jump.PayUtils
import app.util2.ViewUtils

class SubmitVM: CommonViewModel<LoginEventHandler, RefreshRepository>() {

    val groupGoodsData = ObservableField<GroupGoodsBean>()

    override fun initModel() {
        super.initModel()
        // Null when the arguments carry no such parcelable.
        groupGoodsData.set(args?.getParcelable<GroupGoodsBean>("groupGoodsBean"))
    }

    override fun createModel() = RefreshRepository()

    override fun createEvent() = LoginEventHandler()

    fun submitOrder(view: View) {
        // The bean passed to the callback is ignored; the request is built from groupGoodsData,
        // with missing ids sent as 0 and a missing price as "0".
        JumpCheckUtils.jumpCheck(emptyArray<NothingSelf>(), ViewUtils.getActivity(view), CheckBean(emptyArray(), 0, 1, 0, 1)) { bean: GoodTransBean? ->
            val submitBean = SubmitOrderRequestBean(
                    groupGoodsData.get()?.packageId?.toLong() ?: 0L,
                    2,
                    "",
                    groupGoodsData.get()?.shopId?.toLong() ?: 0L,
                    groupGoodsData.get()?.discountPrice ?: "0"
            )
            // The view's activity must be a BaseGoToTopActivity, otherwise this cast throws.
            PayUtils.createPackageOrder(ViewUtils.getActivity(view) as CommonMvvmActivity<*, *>, submitBean)
        }
    }
}
