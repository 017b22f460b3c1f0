/*
 * Groups a closable flag, an integer latest version and an Upgrade value.
 */
package com.velvoria.android.common.bean

data class ApkDownloadBean(
        val canClose: Boolean,//true
        val latestVersion: Int,
        val upgrade: Upgrade
)
