/*
 * Pairs an event type with optional string key-value parameters, both null by default.
 */
package com.velvoria.android.common.point

data class LogData(
    var eventType: String? = null,
    var params:Map<String,String>? = null
)
