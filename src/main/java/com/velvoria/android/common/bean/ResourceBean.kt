/*
 * Immutable data class that acts as both a banner item and a Parcelable. The BannerItem overrides
 * derive the click URL, the image URL and a doubled size from the stored fields. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same types. The
 * nullable actIsEnd and extra fields are each preceded by an int flag that marks whether a value
 * follows.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable
import app.banner.BannerItem

data class ResourceBean(
    val id: String? = null,
    val title: String? = null,
    /** 图片链接 */
    val image: String? = null,
    /** 前景图链接 */
    val foregroundImage: String? = null,
    /** 是否需要登录 */
    val isLogin: Int = 0,
    /** 是否需要绑定邀请码 */
    val isBindCode: Int = 0,
    /** 是否需要绑定淘宝授权 */
    val isTaoBaoAuth: Int = 0,
    /** 是否需要绑定拼多多授权 */
    val isPddAuth: Int = 0,
    /** 图片高度 */
    val h: Int = 0,
    /** 图片宽度 */
    val w: Int = 0,
    /** 跳转链接 */
    val linkUrl: String? = null,
    val link: String? = null,
    /** 下载链接 */
    val downloadUrl: String? = null,
    val linkType: String? = null,
    val subtitle: String? = null,
    /** 弹窗间隔时长 */
    val alertInterval: Long = 0,
    /** 弹窗倒计时时长 */
    val alertCountdown: Long = 0,
    val actDay: String? = null,
    val actIsEnd: Boolean? = false,
    val extra: Extra? = null
) : BannerItem(), Parcelable {
    /**
     * A null linkUrl becomes an empty string, and link is never used as a fallback.
     */
    override fun returnClickUrl(): String = linkUrl ?: ""
    /**
     * Reports twice the stored height, so h = 150 gives 300. Width is doubled the same way below.
     */
    override fun returnH(): Int = 2 * h
    /**
     * Uses foregroundImage only when it has non-blank text. Otherwise it falls back to image, or
     * to "" when image is null as well.
     */
    override fun returnImageUrl(): String = if (foregroundImage.isNullOrBlank()) (image ?: "") else foregroundImage
    override fun returnW(): Int = 2 * w


    /**
     * The write order here defines the parcel layout, so any change must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(foregroundImage)
        parcel.writeInt(isLogin)
        parcel.writeInt(isBindCode)
        parcel.writeInt(isTaoBaoAuth)
        parcel.writeInt(isPddAuth)
        parcel.writeInt(h)
        parcel.writeInt(w)
        parcel.writeString(linkUrl)
        parcel.writeString(link)
        parcel.writeString(downloadUrl)
        parcel.writeString(linkType)
        parcel.writeString(subtitle)
        parcel.writeLong(alertInterval)
        parcel.writeLong(alertCountdown)
        parcel.writeString(actDay)
        // Writes flag 1 and then 1 or 0 for the value, or only 0 when null. A null actIsEnd
        // therefore reads back as null rather than false.
        actIsEnd?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Uses the same presence flag for extra, whose fields are then written inline with the
        // same flags.
        extra?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourceBean> {
        override fun createFromParcel(parcel: Parcel): ResourceBean {
            // Reads positionally in constructor declaration order, matching the sequence that
            // writeToParcel used.
            return ResourceBean(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt().run { if (this != 0) parcel.readInt() != 0 else null },
                parcel.readInt().run { if (this != 0) Extra.CREATOR.createFromParcel(parcel) else null })
        }

        override fun newArray(size: Int): Array<ResourceBean?> {
            return arrayOfNulls(size)
        }
    }

}
