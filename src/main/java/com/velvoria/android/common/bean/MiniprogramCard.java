/*
 * Holds the fields of a mini program share card as seven non-null strings plus a flag, and moves
 * them across Android Parcels. Instances come from the full constructor, from the mask constructor
 * that fills in defaults, or from CREATOR reading back what writeToParcel wrote. Both sides use
 * the same order: the seven strings, then the flag as an int. The setters reject null strings, so
 * a card keeps that rule after it is built.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 小程序实体
 */
public final class MiniprogramCard implements Parcelable {

    /**
     * Android finds this through the CREATOR field name when reading a card from a Parcel; it
     * depends on the field order that writeToParcel uses.
     */
    public static final Parcelable.Creator<MiniprogramCard> CREATOR = new Creator();

    public MiniprogramCard() {
        // Mask 255 sets all eight low bits, so every string becomes "" and withShareTicket becomes
        // false; the null arguments are never read.
        this(null, null, null, null, null, null, null, false, 255, null);
    }

    public MiniprogramCard(String description, String miniprogramType, String path, String thumbData, String title, String userName, String webpageUrl, boolean withShareTicket) {
        // Each check throws before any field is assigned, so a card built through this constructor
        // never holds a null string.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(miniprogramType, "miniprogramType");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(thumbData, "thumbData");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(webpageUrl, "webpageUrl");
        this.description = description;
        this.miniprogramType = miniprogramType;
        this.path = path;
        this.thumbData = thumbData;
        this.title = title;
        this.userName = userName;
        this.webpageUrl = webpageUrl;
        this.withShareTicket = withShareTicket;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public MiniprogramCard(String description, String miniprogramType, String path, String thumbData, String title, String userName, String webpageUrl, boolean withShareTicket, int mask, DefaultConstructorMarker marker) {
        // The 0x40 test is written the other way round but has the same effect. Example: mask 0x41
        // makes description and webpageUrl "", and every other argument passes through unchanged.
        this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? "" : miniprogramType, (mask & 4) != 0 ? "" : path, (mask & 8) != 0 ? "" : thumbData,
                (mask & 0x10) != 0 ? "" : title, (mask & 0x20) != 0 ? "" : userName, (mask & 0x40) == 0 ? webpageUrl : "",
                (mask & 0x80) != 0 ? false : withShareTicket);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMiniprogramType() {
        return this.miniprogramType;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getThumbData() {
        return this.thumbData;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getWebpageUrl() {
        return this.webpageUrl;
    }

    public final boolean getWithShareTicket() {
        return this.withShareTicket;
    }

    public final void setDescription(String description) {
        // "<set-?>" is only the name reported when null is passed; the same check guards every
        // String setter below.
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setMiniprogramType(String miniprogramType) {
        Intrinsics.checkNotNullParameter(miniprogramType, "<set-?>");
        this.miniprogramType = miniprogramType;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setThumbData(String thumbData) {
        Intrinsics.checkNotNullParameter(thumbData, "<set-?>");
        this.thumbData = thumbData;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }

    public final void setWebpageUrl(String webpageUrl) {
        Intrinsics.checkNotNullParameter(webpageUrl, "<set-?>");
        this.webpageUrl = webpageUrl;
    }

    public final void setWithShareTicket(boolean withShareTicket) {
        this.withShareTicket = withShareTicket;
    }

    @Override
    public int describeContents() {
        // 0 means the card carries no file descriptors.
        return 0;
    }

    public String description;
    public String miniprogramType;
    public String path;
    public String thumbData;
    public String title;
    public String userName;
    public String webpageUrl;
    public boolean withShareTicket;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.description);
        parcel.writeString(this.miniprogramType);
        parcel.writeString(this.path);
        parcel.writeString(this.thumbData);
        parcel.writeString(this.title);
        parcel.writeString(this.userName);
        parcel.writeString(this.webpageUrl);
        // The flag travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(this.withShareTicket ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<MiniprogramCard> {

        @Override
        public final MiniprogramCard createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the seven readString calls consume the
            // strings in exactly the order writeToParcel wrote them, and the final readInt
            // restores the flag.
            return new MiniprogramCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final MiniprogramCard[] newArray(int i) {
            // Returns an array of i empty slots that Parcel fills when it reads typed arrays.
            return new MiniprogramCard[i];
        }
    }
}
