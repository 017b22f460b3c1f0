/*
 * One shop gift package entry with all-optional price and text fields; @Parcelize generates the
 * Parcelable code from the constructor, so it can be passed between Android components.
 */
package com.hs.stsh.android.detail.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopPackageListItem(
    val coverImg: String? = null, //封面图
    val discountPrice: String? = null, //优惠价格（元）
    val fee: String? = null, //优惠卷面额（元）
    val id: String? = null, //卡券id
    val originPrice: String? = null, //原价（元）
    val shareFee: String? = null, //优益金额（元）
    val title: String? = null //标题
) : Parcelable
