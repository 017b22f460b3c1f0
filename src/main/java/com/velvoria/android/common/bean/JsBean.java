/*
 * Models a message with a string type and a nested Static payload, whose field names match the
 * JSON keys Gson reads. Since static is a Java keyword, the field is named static_ and mapped back
 * to the "static" key by @SerializedName. Static carries int flags, URL strings, mini-program path
 * and ID, share data, payment data, a tip and a text. Every Static field has a getter, and every
 * one except tip and text has a setter.
 */
package com.velvoria.android.common.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class JsBean {

    @SerializedName("static")
    public Static static_;

    /**
     * Gson builds this class through its implicit no-argument constructor, so "" survives when the
     * key is absent; an explicit JSON null still overwrites it.
     */
    public String type = "";

    public final Static getStatic() {
        return this.static_;
    }

    public final String getType() {
        return this.type;
    }

    public static final class Static {

        public int isBindCode;
        public int isLogin;
        public int isPddAuth;
        public int isTaoBaoAuth;
        /**
         * These four strings start as "" and keep it for absent keys; the other Static strings
         * start null.
         */
        public String mPayAuthInfo = "";
        public String mZhiMaAuthInfo = "";
        public int mClose;

        public String schemeUrl = "";

        public String appH5Url = "";

        public String clickType;
        public String goodsSign;
        public String miniProgramPath;

        public String miniProgramAPPID;
        public ShareDataBean data;

        public String payData;

        public String tip;

        public String text;

        public final String getAppH5Url() {
            return this.appH5Url;
        }

        public final String getClickType() {
            return this.clickType;
        }

        public final ShareDataBean getData() {
            return this.data;
        }

        public final String getGoodsSign() {
            return this.goodsSign;
        }

        public final int getMClose() {
            return this.mClose;
        }

        public final String getMPayAuthInfo() {
            return this.mPayAuthInfo;
        }

        public final String getMZhiMaAuthInfo() {
            return this.mZhiMaAuthInfo;
        }

        public final String getMiniProgramAPPID() {
            return this.miniProgramAPPID;
        }

        public final String getMiniProgramPath() {
            return this.miniProgramPath;
        }

        public final String getPayData() {
            return this.payData;
        }

        public final String getSchemeUrl() {
            return this.schemeUrl;
        }

        public final String getText() {
            return this.text;
        }

        public final String getTip() {
            return this.tip;
        }

        public final int isBindCode() {
            return this.isBindCode;
        }

        public final int isLogin() {
            return this.isLogin;
        }

        public final int isPddAuth() {
            return this.isPddAuth;
        }

        public final int isTaoBaoAuth() {
            return this.isTaoBaoAuth;
        }

        public final void setAppH5Url(String appH5Url) {
            this.appH5Url = appH5Url;
        }

        /**
         * The int flag setters drop the is prefix, so setBindCode writes isBindCode and setPddAuth
         * writes isPddAuth, matching the is* getters.
         */
        public final void setBindCode(int isBindCode) {
            this.isBindCode = isBindCode;
        }

        public final void setClickType(String clickType) {
            this.clickType = clickType;
        }

        public final void setData(ShareDataBean data) {
            this.data = data;
        }

        public final void setGoodsSign(String goodsSign) {
            this.goodsSign = goodsSign;
        }

        public final void setLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public final void setMClose(int mClose) {
            this.mClose = mClose;
        }

        /**
         * Only these two setters reject null, so mPayAuthInfo and mZhiMaAuthInfo stay non-null
         * when set from code; a JSON null can still reach the fields directly.
         */
        public final void setMPayAuthInfo(String mPayAuthInfo) {
            Intrinsics.checkNotNullParameter(mPayAuthInfo, "<set-?>");
            this.mPayAuthInfo = mPayAuthInfo;
        }

        public final void setMZhiMaAuthInfo(String mZhiMaAuthInfo) {
            Intrinsics.checkNotNullParameter(mZhiMaAuthInfo, "<set-?>");
            this.mZhiMaAuthInfo = mZhiMaAuthInfo;
        }

        public final void setMiniProgramAPPID(String miniProgramAPPID) {
            this.miniProgramAPPID = miniProgramAPPID;
        }

        public final void setMiniProgramPath(String miniProgramPath) {
            this.miniProgramPath = miniProgramPath;
        }

        public final void setPayData(String payData) {
            this.payData = payData;
        }

        public final void setPddAuth(int pddAuth) {
            this.isPddAuth = pddAuth;
        }

        public final void setSchemeUrl(String schemeUrl) {
            this.schemeUrl = schemeUrl;
        }

        public final void setTaoBaoAuth(int taoBaoAuth) {
            this.isTaoBaoAuth = taoBaoAuth;
        }
    }
}
