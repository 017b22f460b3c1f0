/*
 * Holds one order record with all-nullable fields and derives display text and visibility flags
 * from its integer state. States 10 and 40 get an action button with its own label. Every other
 * state, including a null state, gets no button and an empty label.
 */
package com.hs.stsh.android.mine.bean

data class TGOrderBean(
    val canRefund: Boolean?,
    val discountAmount: String?,
    val id: Int?,
    val isRefund: Boolean?,
    val num: Int?,
    val orderNo: String?,
    val packageTitle: String?,
    val payAmount: String?,
    val payTime: String?,
    val refundTime: String?,
    val shopIncome: String?,
    val shopName: String?,
    val image: String?,
    val state: Int?,
    val stateName: String?,
    val validTime: String?,
    val expireTime: String?,
) {
    fun orderBtnVisible(): Boolean = state == 10 || state == 40

    val orderBtnText: String
        get() = when (state) {
            10 -> "付款"
            40 -> "查看券码"
            else -> ""
        }

    val countText: String
        get() = "数量：$num"

    val shiFuText: String
        get() = (if (state == 10) "需付款" else "实付") + " ¥" + (payAmount ?: "")

    /**
     * True only for states 40, 20 and 70.
     */
    fun showShiXiaoTime(): Boolean =
        state == 40 ||
                state == 20 ||
                state == 70

    // State 40 shows validTime, every other state shows refundTime
    val shiXiaoTime: String
        get() = when (state) {
            40 -> validTime ?: ""
            else -> refundTime ?: ""
        }
}
