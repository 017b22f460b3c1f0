/*
 * Carries the server's upgrade offer: download url, version code, notes and closability.
 */
package com.hs.stsh.android.app.bean

data class AboutBean(
    val canClose: Boolean,
    val url: String,
    val version: Int,
    val versionInfo: String,
    val versionName: String
)
