package com.velvoria.android.common.bean

/**
 * @props coverImg 封面
 * @props discountPrice 折后价
 * @props fee 上门费
 * @props id 套餐Id
 * @props originPrice 原价
 * @props title 标题
 */
data class ShopPackage(
    val coverImg: String?,
    val discountPrice: String?,
    val fee: String?,
    val id: String?,
    val originPrice: String?,
    val title: String?
) {
    /**
     * Because it is declared outside the constructor, equals, hashCode and copy ignore it.
     */
    var tagText = ""

    /**
     * Tag "折" returns discountPrice as is. Any other tag gives "¥" + price, e.g. "¥29".
     */
    fun getZheText(): String =
        if (tagText == "折") discountPrice ?: "" else "¥" + discountPrice
}
