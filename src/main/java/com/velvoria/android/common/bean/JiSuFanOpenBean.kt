/*
 * Carries an image, a jump value and a title as nullable strings, and makes them Parcelable so
 * they can be passed through an Intent or Bundle.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class JiSuFanOpenBean(
    val img: String?,
    val jump: String?,
    val title: String?
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them, because Parcel values
     * carry no names and a different order would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(jump)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray returns an array of nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<JiSuFanOpenBean> {
        override fun createFromParcel(parcel: Parcel): JiSuFanOpenBean {
            return JiSuFanOpenBean(parcel)
        }

        override fun newArray(size: Int): Array<JiSuFanOpenBean?> {
            return arrayOfNulls(size)
        }
    }
}
