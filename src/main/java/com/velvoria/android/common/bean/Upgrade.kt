package com.velvoria.android.common.bean

//升级bean
data class Upgrade(
    val delay: Long,
    val leftBtn: String,
    val rightBtn: String,
    val show: Boolean,
    val url: String,
    val versionInfo: String,
    val versionName: String
)
