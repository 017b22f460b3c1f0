/*
 * Wraps one non-null image string as a GalleryInterface and makes it Parcelable.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class GalleryImp(val image: String) : GalleryInterface(), Parcelable {

    /**
     * Returns the stored image unchanged.
     */
    override fun returnImage(): String {
        return image
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryImp> {
        override fun createFromParcel(parcel: Parcel): GalleryImp {
            // The non-null assertion throws NullPointerException if the parcel holds a null string
            // at this position.
            return GalleryImp(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GalleryImp?> {
            return arrayOfNulls(size)
        }
    }
}
