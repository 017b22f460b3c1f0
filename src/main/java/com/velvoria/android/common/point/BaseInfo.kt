/*
 * Mutable holder of nullable string metadata; each field starts null except os, which is preset to
 * "Android".
 */
package com.velvoria.android.common.point

data class BaseInfo(
    var _hst: String? = null,
    var _did: String? = null,
    var app_version: String? = null,
    var time: String? = null,
    var user: String? = null,
    var firstInstall: String? = null,
    var os: String? = "Android"
)
