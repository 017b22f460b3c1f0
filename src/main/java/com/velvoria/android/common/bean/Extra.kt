/*
 * Holds button text and two optional lists of ExtraItems, answers whether each list has entries,
 * and hands out the first or second entry of either list. It implements Parcelable by hand,
 * writing a null marker and a count before each list.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class Extra(
        val buttonText: String? = null, //按钮文案
        val items: List<ExtraItems>? = null,
        val lives: List<ExtraItems>? = null
) : Parcelable {

    /**
     * Both false on a null list and on an empty list.
     */
    fun isShowItems(): Boolean {
        return !items.isNullOrEmpty()
    }

    fun isShowLives(): Boolean {
        return !lives.isNullOrEmpty()
    }

    /**
     * Falls back to a new empty ExtraItems, so callers always get a value even when the list is
     * null or empty.
     */
    fun returnOneItems(): ExtraItems {
        return if (!items.isNullOrEmpty()) {
            items[0]
        } else {
            return ExtraItems()
        }
    }

    fun returnOneLives(): ExtraItems {
        return if (!lives.isNullOrEmpty()) {
            lives[0]
        } else {
            return ExtraItems()
        }
    }

    /**
     * Index 1 needs at least two entries; a one-entry list returns an empty ExtraItems rather than
     * throwing.
     */
    fun returnTwoItems(): ExtraItems {
        return if (!items.isNullOrEmpty() && items!!.size > 1) {
            items[1]
        } else {
            return ExtraItems()
        }
    }

    fun returnTwoLives(): ExtraItems {
        return if (!lives.isNullOrEmpty() && lives!!.size > 1) {
            lives[1]
        } else {
            return ExtraItems()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        // Layout per list is flag 0 for null, or flag 1 then size then each element; an empty list
        // writes 1 and 0 and reads back as empty, not null.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        if (lives == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lives.size)
            lives.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            return Extra(
                    parcel.readString(),
                    // a zero flag means the list was written as null
                    parcel.readInt().takeIf { it != 0 }?.let {
                        mutableListOf<ExtraItems>().apply {
                            repeat(parcel.readInt()) {
                                add(ExtraItems.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().takeIf { it != 0 }?.let {
                        mutableListOf<ExtraItems>().apply {
                            repeat(parcel.readInt()) {
                                add(ExtraItems.createFromParcel(parcel))
                            }
                        }
                    })
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }
}
