package com.velvoria.android.ibase.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Paths of the APIs whose answers the HTTP cache may keep (stored under "cacheApiBean").
 */
@Parcelize
data class CacheBean(val apiList: ArrayList<String>? = null) : Parcelable
