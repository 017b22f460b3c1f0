/*
 * Holds the link, deeplink, copy-text and password values for one item; several link fields stay
 * mutable.
 */
package com.velvoria.android.common.bean

data class GoodTransBean(
    val downloadUrl: String?,
    val dyDeeplink: String?,
    val copyText: String?,
    val dyPassword: String?,
    var link: String?,
    var h5Url: String?,
    var copyUrl: String?,
    var isShowDialog: Boolean? = false,
    val isApp: Int = 1,
    val wxPath: String? = null,
    val linkType: String? = null
)
