/*
 * Describes one share option: a title, a nullable integer type and an icon. Only title and type go
 * through Parcels. The icon is left out, so an item rebuilt by CREATOR has icon "" whatever it
 * held before writing. The type is written as a presence int, followed by the value only when
 * present.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分享选项
 */
public final class ShareItem implements Parcelable {

    public static final Parcelable.Creator<ShareItem> CREATOR = new Creator();

    public ShareItem() {
        this(null, null, 3, null);
    }

    public ShareItem(String title, Integer type) {
        this.title = title;
        this.type = type;
        // Every constructor path ends here, so each new item starts with icon "".
        this.icon = "";
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ShareItem(String title, Integer type, int mask, DefaultConstructorMarker marker) {
        // Mask 3 gives title "" and type 0, not null; the no-argument constructor uses it.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? Integer.valueOf(0) : type);
    }

    public final Object getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setIcon(Object icon) {
        this.icon = icon;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Object icon;
    public String title;
    public Integer type;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        Integer num = this.type;
        if (num == null) {
            // When type is null, i is reused to write a lone 0, which the reader turns back into
            // null. Otherwise 1 is written first and i carries the value; for example, type 7
            // writes 1 then 7.
            i = 0;
        } else {
            parcel.writeInt(1);
            i = num.intValue();
        }
        parcel.writeInt(i);
    }

    public static final class Creator implements Parcelable.Creator<ShareItem> {

        @Override
        public final ShareItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the title, then the presence int; only a nonzero flag triggers the second
            // readInt for the value.
            return new ShareItem(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final ShareItem[] newArray(int i) {
            return new ShareItem[i];
        }
    }
}
