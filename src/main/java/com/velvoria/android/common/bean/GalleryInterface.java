package com.velvoria.android.common.bean;

import android.os.Parcelable;

/** An image the gallery (GalleryActivity) can show: {@link #returnImage()} gives its URL. */
public abstract class GalleryInterface implements Parcelable {

    public abstract String returnImage();
}
