/*
 * Holds a user's profile fields and derives display text from them: a fallback name, a passcode
 * line that can be masked, a masked phone number, and flags for whether the code and tutor entries
 * show. It is passed between components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order. Each nullable Boolean is stored as a presence int
 * followed by a value int. CREATOR rebuilds instances through that constructor.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 用户信息
 */
data class UserInfo(
    var avatar: String? = null,
    var name: String? = null,
    var wxNum: String? = null,
    var phone: String? = null,
    var isTutor: Boolean? = false,
    var lmmCode: String? = null,
    var tutorUrl: String? = null,
    var identityIcon: String? = null,
    var identity: String? = null,
    val sign: String? = null,
    val isGetWechatNickOrAvtar: Boolean? = false,
    val isBindWechat: Boolean? = false
) : Parcelable {


    /**
     * 返回头像
     */
    fun returnAvatar(): String = this.avatar.toString()

    /**
     * 是否显示名称，否则返回默认名称
     */
    fun returnName(): String = if (this.name.isNullOrBlank()) "悦享汇" else this.name.toString()

    /**
     * 返回处理后的口令
     */
    fun returnCode(isHide: Boolean) =
        if (isHide) "我的口令: ******" else "我的口令: $lmmCode"

    /**
     * 是否显示口令
     */
    fun isShowCode() = !lmmCode.isNullOrBlank()

    /**
     * 是否显示导师
     */
    fun isShowTutor() = !this.tutorUrl.isNullOrBlank()

    /**
     * 返回手机号
     */
    fun returnPhone() : String {
        // For example, "13812345678" keeps its first three and last four digits and becomes
        // "138****5678". A null, blank or non-11-character value gives an empty string.
        phone.let {
            if (!it.isNullOrBlank() && it.length == 11){
               return it.substring(0,3) + "****" + it.substring(7)
            }
            return ""
        }
    }


    /**
     * Reads in exactly the order written. A presence int of 0 restores null; otherwise the
     * following int maps nonzero to true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0 ) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeString(wxNum)
        parcel.writeString(phone)
        // Null is written as one 0. Otherwise 1 is written, then 1 for true or 0 for false.
        if (isTutor == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTutor == true) 1 else 0)
        }
        parcel.writeString(lmmCode)
        parcel.writeString(tutorUrl)
        parcel.writeString(identityIcon)
        parcel.writeString(identity)
        parcel.writeString(sign)
        if (isGetWechatNickOrAvtar == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGetWechatNickOrAvtar == true) 1 else 0)
        }
        // This must stay the last field, matching the constructor's final read.
        if (isBindWechat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBindWechat == true) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo  = UserInfo(parcel)

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }

        }
    }


}
