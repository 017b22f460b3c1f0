/*
 * Three editable text fields, Serializable, with @Keep protecting the class from shrinking.
 */
package com.velvoria.android.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MenuInfo(var textOne: String = "", var textTwo: String = "", var textThree: String = "") : Serializable
