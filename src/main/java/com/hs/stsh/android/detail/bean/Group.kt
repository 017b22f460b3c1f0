/*
 * Parcelable group of BuyInfo items with a name, a selected count and an integer icon value. It
 * also supplies two item-binding selectors for the binding-collection adapter. The parcel layout
 * is a presence flag, then the item count and each item inline, followed by name, selectNum and
 * myIcon.
 */
package com.hs.stsh.android.detail.bean

import android.os.Parcel
import android.os.Parcelable
import app.databinding.BR
import app.databinding.LayoutIds
import me.tatarka.bindingcollectionadapter2.OnItemBind

data class Group(
    val list :List<BuyInfo>? = null,
    val name:String? = null,
    val selectNum:String? = null,
    val myIcon:Int=0
) :Parcelable{


    /**
     * Every item binds to BR.item with one fixed layout, whatever its position. Clearing extras
     * first keeps a reused ItemBinding from carrying extras from an earlier item. These body
     * properties are outside the constructor, so they are not part of equals, hashCode or the
     * parcel.
     */
    var buyInfoBinding: OnItemBind<BuyInfo> = OnItemBind { itemBinding, position, item ->
        itemBinding.clearExtras()
        itemBinding.set(BR.item,LayoutIds.item_group_detail_head_item_item)
    }

    /**
     * Same pattern as buyInfoBinding, but with the alternate item layout.
     */
    var buyXuZhiBinding: OnItemBind<BuyInfo> = OnItemBind { itemBinding, position, item ->
        itemBinding.clearExtras()
        itemBinding.set(BR.item,LayoutIds.item_group_detail_head_item1_item)
    }


    companion object CREATOR : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            var list: ArrayList<BuyInfo>? = null
            // A leading 0 restores a null list, keeping null distinct from an empty list, which is
            // written as 1 followed by size 0.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(BuyInfo.CREATOR.createFromParcel(parcel))
                }
            }
            return Group(list, parcel.readString(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(list==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1) //1表示不为空
            parcel.writeInt(list.size)
            list.forEach {
                // Items are written inline with no per-item header, which is why createFromParcel
                // can call BuyInfo.CREATOR directly for each item.
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(name)
        parcel.writeString(selectNum)
        parcel.writeInt(myIcon)
    }

}
