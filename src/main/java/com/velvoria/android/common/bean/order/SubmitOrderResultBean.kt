/*
 * Immutable pair of orderId and orderNo, both held as strings.
 */
package com.velvoria.android.common.bean.order

data class SubmitOrderResultBean(
    val orderId: String,
    val orderNo: String
)
