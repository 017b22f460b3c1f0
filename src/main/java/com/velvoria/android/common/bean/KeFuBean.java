/*
 * Holds one image URL string behind a getter and setter; the field stays null until assigned.
 */
package com.velvoria.android.common.bean;

public final class KeFuBean {
    public String wechatQrcodeImg;

    public final String getWechatQrcodeImg() {
        return this.wechatQrcodeImg;
    }

    public final void setWechatQrcodeImg(String wechatQrcodeImg) {
        this.wechatQrcodeImg = wechatQrcodeImg;
    }
}
