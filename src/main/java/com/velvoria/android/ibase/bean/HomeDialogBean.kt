/*
 * Holds one popup record of optional numbers and strings so Android can pass it through a Parcel.
 * writeToParcel emits the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always change together. A field added, removed or
 * reordered on only one side shifts every later read. Nullable ints carry a 0/1 marker before the
 * value, while strings are written as they are.
 */
package com.velvoria.android.ibase.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * HomeDialogBean
 *
 * @param h 图片高度
 * @param id 记录id
 * @param image 弹窗图片
 * @param isLogin 登陆标识
 * @param linkType 跳转类型
 * @param linkUrl 跳转链接
 * @param subTitle 副标题
 * @param title 标题
 * @param w 图片宽度
 */
data class HomeDialogBean(
    val h: Int?,
    val id: String?,
    val image: String?,
    val isLogin: Int?,
    val linkType: String?,
    val linkUrl: String?,
    val pddOauth: Int?,
    val taobaoOauth: Int?,
    val subTitle: String?,
    val title: String?,
    val w: Int?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // nullable ints are written as a presence flag followed by the value
            if (h == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(h)
            }
            // Parcel.writeString accepts null and readString returns it as null, so strings need
            // no presence marker.
            writeString(id)
            writeString(image)
            // Example: isLogin = 1 writes the ints 1 then 1; isLogin = null writes a single 0, so
            // the reader must not consume a second int in that case.
            if (isLogin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isLogin)
            }
            writeString(linkType)
            writeString(linkUrl)
            if (pddOauth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pddOauth)
            }
            if (taobaoOauth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(taobaoOauth)
            }
            writeString(subTitle)
            writeString(title)
            if (w == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(w)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDialogBean> =
            object : Parcelable.Creator<HomeDialogBean> {
                // Each conditional reads the marker first, and runs the second readInt only when
                // the marker is nonzero, mirroring the write side. The named arguments are
                // evaluated top to bottom, which keeps the reads in the written order.
                override fun createFromParcel(parcel: Parcel): HomeDialogBean {
                    return HomeDialogBean(
                        h = if (parcel.readInt() == 0) null else parcel.readInt(),
                        id = parcel.readString(),
                        image = parcel.readString(),
                        isLogin = if (parcel.readInt() == 0) null else parcel.readInt(),
                        linkType = parcel.readString(),
                        linkUrl = parcel.readString(),
                        pddOauth = if (parcel.readInt() == 0) null else parcel.readInt(),
                        taobaoOauth = if (parcel.readInt() == 0) null else parcel.readInt(),
                        subTitle = parcel.readString(),
                        title = parcel.readString(),
                        w = if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                // Lets the framework allocate arrays of this type; every slot starts as null.
                override fun newArray(size: Int): Array<HomeDialogBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
