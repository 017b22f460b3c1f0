package com.hs.stsh.android.detail.bean

//店铺大礼包
data class ShopPackageBean(
    val list: List<ShopPackageListItem>? = null,
    val isEnd: Boolean,
    val total: Int,
    val wp: String
)
