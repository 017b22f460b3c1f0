/*
 * Mutable holder for a nullable TopicInfo list plus end, monitor and update fields.
 */
package com.velvoria.android.common.bean

data class MaterialTopicRes(
    var isEnd:Boolean=false,
    var isMonitor:Int=0,
    var list:List<TopicInfo>?=null,
    var updateTime:String="",
    var wp:String=""
)
