package com.velvoria.android.entity.common

/**
 * A duration split into two-digit parts, as TimeUtils builds it.
 */
data class TimeBean(val day: String, val hour: String, val min: String, val sec: String)
