/*
 * Holds one user income string as an immutable data value.
 */
package com.hs.stsh.android.mine.bean

data class FanLiBean(val userIncome: String)
