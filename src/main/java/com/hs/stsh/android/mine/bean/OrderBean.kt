/*
 * Holds order data in which every field is nullable. Two helpers derive display values from it:
 * the arrival-time text, and whether an arrow shows.
 */
package com.hs.stsh.android.mine.bean

data class OrderBean(
    val createTime: String?,
    val entryInfo: String?,//到账时间为空时显示的文字
    val  entryTime: String?,//到账时间
    val id: String?,
    val image: String?,
    val incomeList: List<Income>?,
    val itemName: String?,
    val orderNo: String?,
    val payAmount: String?,
    val payType: Int?,
    val link: String?,
    val platformStatusName: String?,//状态
    val rate: String?,
    val refundTime: String?,
    val statusName: String?,
    val tagList: List<Tag>?,
    val title: String?,
    val userFee: String?
) {
    /**
     * Returns entryTime with a label when entryTime has non-blank text. Otherwise it falls back to
     * entryInfo, or to an empty string when that is also null.
     */
    fun getDaoZhangText(): String {
        return if(entryTime.isNullOrBlank()){
            entryInfo?:""
        }else{
            "到账时间: $entryTime"
        }
    }

    fun isShowArrow(): Boolean {
        // Returns false when incomeList is null or empty.
        return !incomeList.isNullOrEmpty()
    }
}
