/*
 * Holds a level, score and hint text as nullable strings, turns the level code into a display
 * label, and implements Parcelable so instances can be passed in an Intent or Bundle.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class CommonScore(
    val level: String? = null, //	级别(1.高 2.中 3.低)
    val score: String? = null, //	评分
    val text: String? = null //	提示文字
) : Parcelable {

    val levelText: String
        get() {
            // Only "1", "2" and "3" map to a label each; null or any other code, such as "4",
            // yields an empty string.
            return when (level) {
                "1" -> {
                    "\u9ad8"
                }
                "2" -> {
                    "\u4e2d"
                }
                "3" -> {
                    "\u4f4e"
                }
                else -> {
                    ""
                }
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(score)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonScore> {
        /**
         * Reads level, score and text in the same order writeToParcel writes them; changing either
         * order would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): CommonScore {
            return CommonScore(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonScore?> {
            return arrayOfNulls(size)
        }
    }
}
