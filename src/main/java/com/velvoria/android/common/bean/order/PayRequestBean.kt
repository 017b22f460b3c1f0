/*
 * Immutable pair of an order number and an integer payType code.
 */
package com.velvoria.android.common.bean.order

data class PayRequestBean(
    val orderNo: String,
    val payType: Int,
)
