/*
 * Holds an image and a tag as nullable strings and implements Parcelable so Extra can write and
 * read them inside its lists.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ExtraItems(
    val image: String? = null, //图片
    val tag: String? = null//文案
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraItems> {
        /**
         * Reads image then tag, matching writeToParcel; Extra relies on this to read list elements
         * back in sequence.
         */
        override fun createFromParcel(parcel: Parcel): ExtraItems {
            return ExtraItems(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExtraItems?> {
            return arrayOfNulls(size)
        }
    }
}
