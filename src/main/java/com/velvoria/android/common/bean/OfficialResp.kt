/*
 * Wraps a nullable mutable list of Official entries that stays null unless set.
 */
package com.velvoria.android.common.bean

data class OfficialResp(
    var list: MutableList<Official>? = null
)
