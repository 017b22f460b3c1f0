/*
 * Carries an optional GoodsBean together with notice text, copy-button text, a type code and a
 * customer list, and lets them be passed through a Parcel. writeToParcel and createFromParcel must
 * handle the fields in the same order. Each nullable non-string field is written after a 0/1
 * presence flag.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodItem(
    val item: GoodsBean? = null,
    val notice: String? = null,
    val copyBtnText: String? = null,
    val itemType: Int? = null,
    val customers: ArrayList<Customers>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null item writes only the flag 0, so the reader skips GoodsBean.CREATOR for it.
        if (item == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            item.writeToParcel(out, flags)
        }
        // writeString accepts null directly, so strings need no separate flag.
        out.writeString(notice)
        out.writeString(copyBtnText)
        if (itemType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(itemType)
        }
        if (customers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader loops exactly that often: two
            // customers write 1, 2, then two records.
            out.writeInt(customers.size)
            customers.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodItem> {
        override fun createFromParcel(parcel: Parcel): GoodItem {
            // Arguments are evaluated left to right and match the write order, so reordering them
            // would misread the parcel.
            return GoodItem(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GoodsBean.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val t = ArrayList<Customers>(size)
                    for (i in 0 until size) {
                        t.add(Customers.CREATOR.createFromParcel(parcel))
                    }
                    t
                }
            )
        }

        override fun newArray(size: Int): Array<GoodItem?> {
            return arrayOfNulls(size)
        }
    }
}
