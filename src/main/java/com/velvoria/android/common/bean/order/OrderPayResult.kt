/*
 * Immutable value pairing an isSuccess flag with orderNo and string-typed amounts and tips.
 */
package com.velvoria.android.common.bean.order

data class OrderPayResult(
    val isSuccess: Boolean,
    val orderNo: String,
    val payAmount: String,
    val realPay: String,
    val tip: String,
    val amountTip: String,
    val userIncome: String,
)
