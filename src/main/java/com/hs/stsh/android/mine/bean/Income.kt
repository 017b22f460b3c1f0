/*
 * A nullable key/value pair that can travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, key first and then value.
 */
package com.hs.stsh.android.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class Income(val key: String?, val value: String?) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(key)
            writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Income> = object : Parcelable.Creator<Income> {
            override fun createFromParcel(parcel: Parcel): Income {
                // The key is read before the value, in the same order writeToParcel writes them.
                // Swapping either side would swap the two fields.
                return Income(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Income?> {
                return arrayOfNulls(size)
            }
        }
    }

}
