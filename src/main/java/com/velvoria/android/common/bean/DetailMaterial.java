/*
 * Holds one material item: an image URL, a video URL, an isVideo flag and an observable selection
 * flag. Both URLs start as "" and the item starts selected.
 */
package com.velvoria.android.common.bean;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class DetailMaterial {

    public String imgUrl;
    public boolean isVideo;

    public String videoUrl;
    /**
     * Starts true, unlike the tab beans, so every new item begins selected.
     */
    public ObservableField<Boolean> isSelect = new ObservableField<>(true);

    public DetailMaterial() {
        this.imgUrl = "";
        this.videoUrl = "";
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    /**
     * Flips the value inside the same ObservableField, so bound views are notified (true becomes
     * false, false becomes true). A null value is left unchanged.
     */
    public final void setContrarySelect() {
        Boolean b = this.isSelect.get();
        if (b != null) {
            isSelect().set(Boolean.valueOf(!b.booleanValue()));
        }
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setSelect(ObservableField<Boolean> isSelect) {
        Intrinsics.checkNotNullParameter(isSelect, "<set-?>");
        this.isSelect = isSelect;
    }

    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
