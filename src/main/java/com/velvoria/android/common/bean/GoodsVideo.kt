/*
 * Holds a video URL, cover image and duration, and can be parcelled. The duration also decides
 * whether a formatted time label is shown.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable
import app.util2.TimeUtils

data class GoodsVideo(
    val url: String?,
    val coverImg: String?,
    val duration: Long = 0
) : Parcelable {

    /**
     * A duration of zero or less means the label is hidden.
     */
    fun isShowDuration(): Boolean {
        return duration > 0
    }

    //返回格式化后的时长
    fun returnDuration(): String {
        // Only the min and sec fields of the result are joined by a colon.
        val bean = TimeUtils.secondsToDayTime(duration)
        return "${bean.min}:${bean.sec}"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(coverImg)
        out.writeLong(duration)
    }

    companion object CREATOR : Parcelable.Creator<GoodsVideo> {
        override fun createFromParcel(parcel: Parcel): GoodsVideo {
            return GoodsVideo(parcel.readString(), parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<GoodsVideo?> {
            return arrayOfNulls(size)
        }
    }


}
