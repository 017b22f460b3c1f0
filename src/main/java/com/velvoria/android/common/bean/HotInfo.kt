/*
 * Mutable ranked entry whose fields all default to empty strings or zero.
 */
package com.velvoria.android.common.bean

data class HotInfo(
    var awemeCount: Int = 0,
    var duration: String = "",
    var rank: Int = 0,
    var score: String = "",
    var scoreUp: Int = 0,
    var title: String = "",
    var wordId: String = ""
)
