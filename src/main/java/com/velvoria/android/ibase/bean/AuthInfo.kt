package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 授权信息 of the init info; the app reads no field of it, it only keeps it with the rest.
 */
class AuthInfo : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<AuthInfo> {
        override fun createFromParcel(parcel: Parcel): AuthInfo {
            return AuthInfo()
        }

        override fun newArray(size: Int): Array<AuthInfo?> {
            return arrayOfNulls(size)
        }
    }
}
