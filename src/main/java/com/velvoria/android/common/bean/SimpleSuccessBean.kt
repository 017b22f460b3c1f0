package com.velvoria.android.common.bean

/**
* @param IsSuccess 是否成功
*/
data class SimpleSuccessBean(
    val IsSuccess: Boolean?,
)
