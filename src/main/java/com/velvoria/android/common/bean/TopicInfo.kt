package com.velvoria.android.common.bean

/** One topic of a [MaterialTopicRes] page (read by Gson; no field is read by the app). */
class TopicInfo
