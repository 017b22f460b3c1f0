/*
 * Describes one material image with a large and a small image URL, width, height and a price
 * string, and implements the Parcelable methods for passing it between components. writeToParcel
 * and CREATOR must handle the same five values in the same order: niceImg, smallImg, width,
 * height, goodPrice. returnImage exposes niceImg to gallery code, using "" for null.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialImage extends GalleryInterface {

    public String goodPrice;
    public int height;
    public String niceImg;
    public String smallImg;
    public int width;

    public MaterialImage(String niceImg, String smallImg, int width, int height, String goodPrice) {
        this.niceImg = niceImg;
        this.smallImg = smallImg;
        this.width = width;
        this.height = height;
        this.goodPrice = goodPrice;
    }

    /**
     * Bits 1 and 2 set niceImg and smallImg to null, bits 4 and 8 zero width and height, and bit
     * 16 sets goodPrice to "". The no-argument constructor passes 31, giving nulls, zeros and an
     * empty price.
     */
    public MaterialImage(String niceImg, String smallImg, int width, int height, String goodPrice, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : niceImg, (mask & 2) == 0 ? smallImg : null, (mask & 4) != 0 ? 0 : width, (mask & 8) != 0 ? 0 : height, (mask & 16) != 0 ? "" : goodPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getGoodPrice() {
        return this.goodPrice;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getNiceImg() {
        return this.niceImg;
    }

    public final String getSmallImg() {
        return this.smallImg;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public String returnImage() {
        String niceImg = this.niceImg;
        return niceImg == null ? "" : niceImg;
    }

    public final void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setNiceImg(String niceImg) {
        this.niceImg = niceImg;
    }

    public final void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    /**
     * The reader takes values back by position, so a new field must be written here and read in
     * createFromParcel at the same place.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.niceImg);
        parcel.writeString(this.smallImg);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.goodPrice);
    }

    public static final Parcelable.Creator<MaterialImage> CREATOR = new Parcelable.Creator<MaterialImage>() {
        @Override
        public final MaterialImage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the five reads happen in the order
            // writeToParcel wrote them.
            return new MaterialImage(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                    parcel.readString());
        }

        @Override
        public final MaterialImage[] newArray(int size) {
            return new MaterialImage[size];
        }
    };

    public MaterialImage() {
        this(null, null, 0, 0, null, 31, null);
    }

}
