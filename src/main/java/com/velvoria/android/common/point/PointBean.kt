/*
 * Bundles a BaseInfo with log data held as a String rather than a LogData.
 */
package com.velvoria.android.common.point

data class PointBean(
    var baseInfo: BaseInfo? = null,
    var logData:String? = null
)
