/*
 * Holds one shop's listing data and builds its package list, whose first entry is a synthetic
 * online-payment item priced by the shop discount, followed by the shop's own packages.
 */
package com.velvoria.android.common.bean

data class ShopListBean(
    val address: String?,//门店地址
    val businessTime: String?,//营业时间
    val coverImg: String?,//封面
    val desc: String?,//简介
    val discount: String?,//折扣
    val discountRemark: String?,//折扣备注
    val distance: String?,//距离
    val id: String?,//门店Id
    val remark: String?,//备注
    val title: String?,//门店名
    val shopPackageList: ArrayList<ShopPackage>?
) {
    /**
     * 构建所有套餐，预埋一个在线买单
     */
    fun makeAllShopPackage(): MutableList<ShopPackage> {
        val list = mutableListOf<ShopPackage>()
        // Discount "8" yields discountPrice "8折"; a null discount yields just "折".
        ShopPackage(
            "",
            discount.orEmpty() + "折",
            "",
            "",
            "",
            "在线买单").apply {
            tagText = "折"
        }.let { list.add(it) }
        if (!shopPackageList.isNullOrEmpty()) {
            for (sp in shopPackageList) {
                // Mutates the stored packages themselves, so their getZheText then prefixes a yuan
                // sign.
                sp.tagText = "惠"
                list.add(sp)
            }
        }
        return list
    }

    /**
     * 距离
     */
    fun showLocationIcon(): Boolean = distance != null && distance.isNotEmpty()
}
