/*
 * Holds a nickname, avatar and order text as nullable strings, builds a title line from two of
 * them, and implements Parcelable so instances can be passed in an Intent or Bundle.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class Customers(
    val nickname: String? = null, //用户昵称
    val avatar: String? = null, //用户头像
    val orderText: String? = null //订单文案
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(orderText)
    }

    fun returnTitle(): String {
        // String templates print null as the text "null", so a null nickname with orderText "x"
        // gives "null x".
        return "${nickname} ${orderText}"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Customers> {
        /**
         * Must read nickname, avatar and orderText in the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): Customers {
            return Customers(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Customers?> {
            return arrayOfNulls(size)
        }
    }
}
