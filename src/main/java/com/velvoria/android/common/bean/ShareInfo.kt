package com.velvoria.android.common.bean

/** The share part of a [ResourceTransBean] (read by Gson; no field is read by the app). */
class ShareInfo
