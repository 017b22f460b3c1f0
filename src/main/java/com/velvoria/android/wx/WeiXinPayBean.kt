/*
 * Carries the server-issued fields that pay copies into a WeChat PayReq.
 */
package com.velvoria.android.wx

data class WeiXinPayBean(
    val appid: String,
    val noncestr: String,
    val packageStr: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
