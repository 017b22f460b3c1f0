/*
 * Holds two boolean flags that are fixed at construction and carried between Android components in
 * a Parcel. Each flag is written as an int, 1 for true and 0 for false. The Creator reads the ints
 * back in write order and treats any non-zero value as true. The no-argument constructor goes
 * through the mask constructor, which leaves both flags false.
 */
package com.velvoria.android.ibase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Switch implements Parcelable {
    public static final Parcelable.Creator<Switch> CREATOR = new Creator();
    public final boolean xianxiangAuthPop;
    public final boolean xianxiangOrderPop;

    public Switch(boolean xianxiangAuthPop, boolean xianxiangOrderPop) {
        this.xianxiangAuthPop = xianxiangAuthPop;
        this.xianxiangOrderPop = xianxiangOrderPop;
    }

    public final boolean getXianxiangAuthPop() {
        return this.xianxiangAuthPop;
    }

    public final boolean getXianxiangOrderPop() {
        return this.xianxiangOrderPop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.xianxiangAuthPop ? 1 : 0);
        parcel.writeInt(this.xianxiangOrderPop ? 1 : 0);
    }

    public Switch() {
        // Mask 3 sets bits 1 and 2, so both flags take their default of false.
        this(false, false, 3, null);
    }

    private static final class Creator implements Parcelable.Creator<Switch> {
        @Override
        public final Switch createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the first readInt fills
            // xianxiangAuthPop, matching the write order.
            return new Switch(parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final Switch[] newArray(int size) {
            return new Switch[size];
        }
    }

    // Each set bit in mask replaces the matching argument with its default (false).
    public Switch(boolean xianxiangAuthPop, boolean xianxiangOrderPop, int mask, DefaultConstructorMarker marker) {
        // For example, with arguments (true, true) and mask 2, bit 1 is clear so the first flag
        // stays true, while bit 2 is set so the second becomes false.
        this((mask & 1) != 0 ? false : xianxiangAuthPop, (mask & 2) != 0 ? false : xianxiangOrderPop);
    }
}
