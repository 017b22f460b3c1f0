/*
 * Drives a pay-at-shop screen. initModel copies shopId, title, image url and subSource from the
 * arguments, using empty strings or "0" when they are missing. Each amount edit toggles the
 * confirm button, and for a non-blank amount it restarts an IO coroutine that asks FanLiRepository
 * for the expected income and writes it into incomeText. Confirming reports a stat and runs
 * JumpCheckUtils.jumpCheck; in its callback it builds an MDRequestBean from the shop id, amount
 * and subSource and hands it to PayUtils.createDdfOrder.
 */
package com.hs.stsh.android.mine.ui.pay

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.order.MDRequestBean
import com.velvoria.android.common.mvvm.CommonViewModel
import app.gototop.BaseGoToTopActivity
import app.gototop.LoginEventHandler
import app.jump.JumpCheckUtils
import app.jump.PayUtils
import app.mine.repository.income.FanLiRepository
import app.util2.StatUtil
import app.util2.getActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class PayViewModel : CommonViewModel<LoginEventHandler, FanLiRepository>() {
    var shopId = ""
    val titleText = ObservableField("")
    val urlText = ObservableField("")
    var subSource = "0"

    override fun createModel() = FanLiRepository()

    override fun createEvent() = LoginEventHandler()

    override fun initModel() {
        super.initModel()
        shopId = args?.getString("shopId") ?: ""
        titleText.set(args?.getString("title") ?: "")
        urlText.set(args?.getString("url") ?: "")
        subSource = args?.getString("subSource") ?: "0"
    }

    /**
     * 确认购买按钮
     */
    val canSubmit = ObservableField(false)
    val amountInput = ObservableField("")
    val submitText = ObservableField("确认买单")
    val incomeText = ObservableField("0元")

    fun onAmountChanged(editable: Editable) {
        // Reads amountInput rather than the Editable argument, so the bound field must already
        // hold the new text; blank or whitespace-only input resets all three fields.
        if (amountInput.get().isNullOrBlank()) {
            canSubmit.set(false)
            submitText.set("确认买单")
            incomeText.set("${"0"}元")
        } else {
            canSubmit.set(true)
            // For example, an input of 25 gives the label "确认买单 ¥25".
            submitText.set("确认买单 ¥${amountInput.get()}")
            httpGetCrsIncome()

        }
    }

    fun onConfirmPayClick(view: View) {
        StatUtil.report(view.getActivity())
        // Login and a bound WeChat (the order is paid through WeChat), as for a package order.
        JumpCheckUtils.jumpCheck(arrayOf(), view.getActivity(), CheckBean(arrayOf(), 0, 1, 0, 1)) {
            // shopId and subSource are parsed here, so both must hold numeric text by now; the
            // leading 2 is passed unchanged.
            val tbReqData = MDRequestBean(2, "", shopId.toLong(), amountInput.get() ?: "", subSource.toInt())
            PayUtils.createDdfOrder(view.getActivity() as BaseGoToTopActivity<*, *>, tbReqData)
        }
    }

    /** The fields under the names activity_mine_pay's binding reads. */
    fun getImageUrl() = urlText
    fun getTitle() = titleText
    fun getAmount() = amountInput
    fun getAmountLabel() = incomeText
    fun getConfirmEnabled() = canSubmit
    fun getConfirmText() = submitText

    /**
     * Holds the latest income request so that the next edit can cancel it.
     */
    private var incomeJob: Job? = null

    fun httpGetCrsIncome() {
        // Cancelling first lets only the newest amount's response update incomeText; for example,
        // typing 1 and then 12 drops the request for 1.
        incomeJob?.cancel()
        incomeJob = viewModelScope.launch(Dispatchers.IO) {
            val response =
                model.getFanLiIncome(shopId, amountInput.get() ?: "")
            val mineData = execute(response) ?: return@launch
            // Checks for cancellation after the request returns, so a job replaced by a newer
            // amount does not overwrite incomeText with an outdated figure.
            ensureActive()
            incomeText.set(mineData.userIncome + "元")
        }
    }
}
