/*
 * Parcelable line item with name, quantity, price and unit strings plus a display flag, and
 * helpers that format price and quantity for display.
 */
package com.hs.stsh.android.detail.bean

import android.os.Parcel
import android.os.Parcelable

data class BuyInfo(
    val name: String? = null,
    val num:String? = null,
    val price :String? = null,
    val unit:String? = null,
    val isShowPoint :Boolean = false
):Parcelable{

    fun returnPrice(): String {
        // A null price is rendered through the string template as "¥null".
        return "¥$price"
    }

    fun returnUnitNum():String{
        // Example: num "2" and unit "kg" give "(2 kg)".
        return "($num $unit)"
    }

    companion object CREATOR : Parcelable.Creator<BuyInfo> {
        override fun createFromParcel(parcel: Parcel): BuyInfo {
            // Fields are read in the exact order writeToParcel writes them; the boolean travels as
            // an int, where any nonzero value means true.
            return BuyInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BuyInfo?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(num)
        parcel.writeString(price)
        parcel.writeString(unit)
        parcel.writeInt(if (isShowPoint) 1 else 0)
    }


}
