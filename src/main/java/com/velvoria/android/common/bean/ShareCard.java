/*
 * Carries a title, url, image and description for a card-style share and passes them through
 * Parcels. No field is null-checked, so values may be null when set directly or read back.
 * writeToParcel and CREATOR must keep the same four-string order.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 卡片分享
 */
public final class ShareCard implements Parcelable {

    public static final Parcelable.Creator<ShareCard> CREATOR = new Creator();

    public ShareCard() {
        // Mask 15 sets all four low bits, so title, url, img and desc all start as "".
        this(null, null, null, null, 15, null);
    }

    public ShareCard(String title, String url, String img, String desc) {
        this.title = title;
        this.url = url;
        this.img = img;
        this.desc = desc;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public ShareCard(String title, String url, String img, String desc, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) makes title and img "", while url and desc keep the
        // passed values.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : img, (mask & 8) != 0 ? "" : desc);
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String title;
    public String url;
    public String img;
    public String desc;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order of title, url, img, desc is the one createFromParcel reads back.
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.img);
        parcel.writeString(this.desc);
    }

    public static final class Creator implements Parcelable.Creator<ShareCard> {

        @Override
        public final ShareCard createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right, matching the write order; a string written as null
            // comes back as null.
            return new ShareCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ShareCard[] newArray(int i) {
            return new ShareCard[i];
        }
    }
}
