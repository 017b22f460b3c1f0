/*
 * Carries a message string and a success value, also a string, with no logic.
 */
package com.velvoria.android.common.bean

data class AlipayAuthResultBean(
        val msg: String,//授权成功
        val success: String
)
