/*
 * Holds one nullable link string, with no default, so callers must pass it.
 */
package com.velvoria.android.common.bean

data class ParseQRCodeBean(
    val link: String?
)
