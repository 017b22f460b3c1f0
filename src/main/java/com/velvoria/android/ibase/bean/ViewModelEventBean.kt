/*
 * Pairs an event type tag with a message for view model events.
 */
package com.velvoria.android.ibase.bean

data class ViewModelEventBean(
    val type: String = "", // 事件区分
    val msg: String = ""
)
