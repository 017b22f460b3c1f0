/*
 * Holds five non-null string fields, including role and roleIcon, as immutable data.
 */
package com.hs.stsh.android.mine.bean

data class MineBean(
    val remainMoney: String,
    val role: String,
    val roleIcon: String,
    val totalToAccount: String,
    val waitToAccount: String
)
