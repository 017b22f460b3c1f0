/*
 * Immutable value of itemId, shopId, payType, promoterAuthCode and a string totalPay.
 */
package com.velvoria.android.common.bean.order

data class SubmitOrderRequestBean(
    val itemId: Long,
    val payType: Int,
    val promoterAuthCode: String,
    val shopId: Long,
    val totalPay: String
)
