/*
 * Carries start-up data (a sign string, nested user, service, switch and auth objects, and several
 * flags) and flattens it into a Parcel. UserInfo, Switch and AuthInfo are written inline behind a
 * 0/1 marker through their own writeToParcel and read back through their CREATOR, so their formats
 * become part of this one. serviceConfig goes through writeParcelable instead. Nullable Booleans
 * use a marker plus 0 or 1, and the non-null isGrey and isCk are bare 0 or 1. createFromParcel
 * must read in exactly the write order.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * InitInfoBean
 *
 * @param sign 用户sign
 * @param userInfo 用户信息
 * @param serviceConfig 服务配置
 * @param recommendSwitch 推荐开关
 * @param canSkipCode 跳过开关
 * @param switch 功能开关
 * @param authInfo 授权信息
 */
data class InitInfoBean(
    var sign: String? = null,
    var userInfo: UserInfo? = null,
    var serviceConfig: ServiceConfig? = null,
    var isDouke: Boolean? = null,
    var recommendSwitch: Boolean? = true,
    var canSkipCode: Boolean? = false,
    var switch: Switch? = null,
    var authInfo: AuthInfo? = null,
    var isGrey : Boolean = false,
    var isCk : Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(sign)
            if (userInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object writes into the same parcel with no length prefix, so its
                // reader must consume exactly what it wrote or every later field here misaligns.
                userInfo!!.writeToParcel(this, flags)
            }
            // writeParcelable handles null itself, so no marker precedes it; the matching read
            // uses this class's class loader to load the stored class.
            writeParcelable(serviceConfig, flags)
            if (isDouke == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The value written is 1 for true and 0 for false; Math.abs leaves both unchanged.
                writeInt(Math.abs(if (isDouke!!) 1 else 0))
            }
            if (recommendSwitch == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // recommendSwitch defaults to true in the constructor, yet a null value still
                // round-trips as null, because only the 0 marker is written.
                writeInt(Math.abs(if (recommendSwitch!!) 1 else 0))
            }
            if (canSkipCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(Math.abs(if (canSkipCode!!) 1 else 0))
            }

            if (switch == null) {
                writeInt(0)
            } else {
                writeInt(1)
                switch!!.writeToParcel(this, flags)
            }
            if (authInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                authInfo!!.writeToParcel(this, flags)
            }
            // No marker here, since isGrey and isCk can't be null; each flag costs exactly one
            // int.
            writeInt(Math.abs(if (isGrey) 1 else 0))
            writeInt(Math.abs(if (isCk) 1 else 0))
        }

    }

    /**
     * The companion object itself is named CREATOR and implements Parcelable.Creator, so Kotlin
     * exposes it as the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<InitInfoBean> {

        override fun createFromParcel(parcel: Parcel): InitInfoBean {
            with(parcel) {
                // Arguments are positional, so their order must match both the constructor
                // parameters and the write order. Example: marker 1 followed by 0 for isDouke
                // yields false, while a lone 0 yields null.
                return InitInfoBean(
                    readString(),
                    if (readInt() == 0) null else UserInfo.CREATOR.createFromParcel(this),
                    readParcelable(InitInfoBean::class.java.classLoader),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else Switch.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else AuthInfo.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<InitInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
