/*
 * Mutable data class with eight non-null string fields, each defaulting to an empty string.
 */
package com.velvoria.android.common.bean

data class Official(
    var avatar: String = "",
    var desc: String = "",
    var followerCount: String = "",     //粉丝数量
    var id: String = "",
    var link: String = "",
    var nickname: String = "",
    var totalFavorited: String = "",
    var uniqueId: String = ""
)
