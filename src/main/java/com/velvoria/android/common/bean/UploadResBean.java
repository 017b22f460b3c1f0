/*
 * Holds an upload response: an image value and its key, both nullable, with no validation or
 * parceling.
 */
package com.velvoria.android.common.bean;

/**
 * 上传返回实体
 */
public final class UploadResBean {

    public String image;

    public String imageKey;

    public final String getImage() {
        return this.image;
    }

    public final String getImageKey() {
        return this.imageKey;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }
}
