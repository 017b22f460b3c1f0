/*
 * Immutable value bundling orderNo, orderStr, amount strings and a nested WeiXinPayBean.
 */
package com.velvoria.android.common.bean.order

import com.velvoria.android.wx.WeiXinPayBean

data class PayResultBean(
    val orderNo: String,
    val orderStr: String,
    val payAmount: String,
    val realPay: String,
    val userIncome: String,
    val wxAppParams: WeiXinPayBean
)
