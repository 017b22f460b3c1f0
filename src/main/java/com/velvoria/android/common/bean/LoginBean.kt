/*
 * Holds login details: sign, name, avatar, phone, role, role icon and a nested UserInfo, all
 * nullable and defaulting to null. They can be flattened into a Parcel. writeToParcel and
 * createFromParcel must keep exactly the same field order and encoding, since a Parcel stores only
 * a positional stream of values.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.velvoria.android.ibase.bean.UserInfo

data class LoginBean(
    val sign: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val phone: String? = null,
    val role: Int? = null,
    val roleIcon: String? = null,
    val userInfo: UserInfo? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LoginBean> {
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return LoginBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a missing role, otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(LoginBean::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(sign)
            writeString(name)
            writeString(avatar)
            writeString(phone)
            // A nullable Int has no direct Parcel form, so a 0 or 1 flag comes first: role 5 is
            // written as 1 then 5, and a null role is written as a single 0.
            if (role == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(role)
            }
            writeString(roleIcon)
            writeParcelable(userInfo, flags)
        }
    }
}
