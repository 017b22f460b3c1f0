/*
 * Immutable record of payType, remark, shopId, totalPay as text and subSource.
 */
package com.velvoria.android.common.bean.order

data class MDRequestBean(
    val payType: Int,
    val remark: String,
    val shopId: Long,
    val totalPay: String,
    val subSource: Int
)
