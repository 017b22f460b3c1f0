/*
 * Models one group-buy order for its detail screen, extending GroupGoodsBean for title and
 * discountPrice. Its methods map the integer orderState to show flags and one of three drawables,
 * and join fields into newline-separated display text.
 */
package com.hs.stsh.android.detail.bean

import app.databinding.R

data class GroupOrderDetailBean(
    val num: String? = null,
    val orderNo: String? = null,
    val orderTime: String? = null, //下单时间
    val orderState: Int = 0,//0待支付 10已支付（待使用）
    // 20 退款审核中 30已退款 40 退款失败 50已使用 ：50已使用、30已退款、20退款审核中、40退款失败
    val packageCodeStatus: String? = null,//大礼包兑换码状态 0 等待被分享 1分享中 2分享成功 3分享失败
    val packageCode: String? = null, //大礼包兑换码
    val qrCodeUrl: String? = null, //核销二维码URL
    val packageExpireTime: String? = null, //大礼包过期时间
    val expireTime: String? = null, //订单超时时间
    val stateName: String? = null, //订单状态展示
    val countdown: Long = 1688L
) : GroupGoodsBean() {

    fun isShowPackageExpireTime(): Boolean {
        // Blank dates count as absent too.
        return packageExpireTime.isNullOrBlank().not()
    }

    fun isShowQrCode(): Boolean {
        return orderState == 40 || orderState == 50
    }

    fun isShowSQTK(): Boolean {
        return orderState == 40
    }

    fun returnInfo(): String {
        // A null packageExpireTime prints as empty, but a null num prints the text "null".
        return "${title}\n有效期至：${packageExpireTime ?: ""}\n数量：${num}"
    }

    fun returnOrderInfo(): String {
        // The expiry line is added only when expireTime is non-blank.
        return if (expireTime.isNullOrBlank()) {
            "订单号: ${orderNo}\n下单时间: $orderTime"
        } else {
            "订单号: ${orderNo}\n下单时间: $orderTime\n失效时间: $expireTime"
        }
    }

    fun returnPayButtonText(): String {
        return "¥${discountPrice} 继续付款"
    }

    fun returnStateIcon(): Int {
        // States 10 and 40 share one icon, 50 has its own, and any other value, including the
        // default 0, gets the third.
        return if (orderState == 10 || orderState == 40) {
            R.drawable.group_order_detail_state_dsy_icon
        } else if (orderState == 50) {
            R.drawable.group_order_detail_state_ysy_icon
        } else {
            R.drawable.group_order_detail_state_ysx_icon
        }
    }

}
