/*
 * Carries the data for a WeChat share (title, text, image URL or bitmap, mini-program path, web
 * URL and user name) and can be passed between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the same seven fields in the same order. That order must stay matched,
 * or values are read into the wrong fields.
 */
package com.velvoria.android.wx;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class WeiXinShareBean implements Parcelable {

    /**
     * Android finds the creator through this static field named CREATOR, which builds each bean
     * with the Parcel constructor.
     */
    public static final CREATOR CREATOR = new CREATOR();
    public String title;
    public String content;
    public String imageUrl;
    public String mMiniProgramPath;
    public String webUrl;
    public String userName;

    /**
     * Stays null unless set, and is the only field parceled with writeParcelable rather than as a
     * string.
     */
    public Bitmap bitmap;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<WeiXinShareBean> {
        public CREATOR() {}

        @Override
        public WeiXinShareBean createFromParcel(Parcel parcel) {
            return new WeiXinShareBean(parcel);
        }

        @Override
        public WeiXinShareBean[] newArray(int size) {
            return new WeiXinShareBean[size];
        }
    }

    /**
     * All strings start empty rather than null, and bitmap starts null.
     */
    public WeiXinShareBean() {
        title = "";
        content = "";
        imageUrl = "";
        mMiniProgramPath = "";
        webUrl = "";
        userName = "";
    }

    public WeiXinShareBean(Parcel parcel) {
        // this() sets the empty defaults first, but each read replaces them, so a null string
        // written on the other side comes back as null.
        this();
        title = parcel.readString();
        content = parcel.readString();
        imageUrl = parcel.readString();
        // Read between imageUrl and mMiniProgramPath to match the write order.
        bitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        mMiniProgramPath = parcel.readString();
        webUrl = parcel.readString();
        userName = parcel.readString();
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String str) {
        title = str;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String str) {
        content = str;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String str) {
        imageUrl = str;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final String getMMiniProgramPath() {
        return mMiniProgramPath;
    }

    public final void setMMiniProgramPath(String str) {
        mMiniProgramPath = str;
    }

    public final String getWebUrl() {
        return webUrl;
    }

    public final void setWebUrl(String str) {
        webUrl = str;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setUserName(String str) {
        userName = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes title, content, imageUrl, bitmap, mMiniProgramPath, webUrl and userName; the
        // Parcel constructor reads them back in exactly this order.
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(imageUrl);
        parcel.writeParcelable(bitmap, flags);
        parcel.writeString(mMiniProgramPath);
        parcel.writeString(webUrl);
        parcel.writeString(userName);
    }
}
