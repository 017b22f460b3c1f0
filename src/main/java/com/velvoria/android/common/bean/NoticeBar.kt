package com.velvoria.android.common.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

/**
 * Notice line shown under a goods item: its text and text colour (#RRGGBB).
 */
data class NoticeBar(
    val noticeText: String?,
    val textColor: String?
) : Parcelable {

    /**
     * The colour to draw the text in; black when none or an unreadable one is given.
     */
    fun noticeTextColor(): Int {
        return try {
            Color.parseColor(textColor)
        } catch (e: Exception) {
            Color.BLACK
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(noticeText)
        out.writeString(textColor)
    }

    companion object CREATOR : Parcelable.Creator<NoticeBar> {
        override fun createFromParcel(parcel: Parcel): NoticeBar {
            return NoticeBar(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NoticeBar?> {
            return arrayOfNulls(size)
        }
    }
}
