/*
 * Immutable result of a check: a type, several int status flags, a jump URL, an H5 URL, a share
 * type and optional goods. Every constructor ends in the full one, which rejects a null nothing
 * array, jumpUrl or h5Url. The shorter constructors and the mask bridge fill omitted values with
 * 0, "" or null. The NothingSelf[] argument is null-checked but never stored.
 */
package com.velvoria.android.common.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBean {

    /**
     * goodsBean is the only field that can be null after construction, since both strings are
     * null-checked and the rest are ints.
     */
    public final GoodsBean goodsBean;
    public final String h5Url;
    public final int isBindCode;
    public final int isBindWeiXin;
    public final int isLogin;
    public final int isPddAuth;
    public final int isTaoBaoAuth;
    public final String jumpUrl;
    public final int shareType;
    public final int type;

    public CheckBean(NothingSelf[] nothing, int type, int isLogin, int isBindCode, int isBindWeiXin, int isTaoBaoAuth, int isPddAuth, String jumpUrl, String h5Url, int shareType, GoodsBean goodsBean) {
        Intrinsics.checkNotNullParameter(nothing, "nothing");
        Intrinsics.checkNotNullParameter(jumpUrl, "jumpUrl");
        Intrinsics.checkNotNullParameter(h5Url, "h5Url");
        this.type = type;
        this.isLogin = isLogin;
        this.isBindCode = isBindCode;
        this.isBindWeiXin = isBindWeiXin;
        this.isTaoBaoAuth = isTaoBaoAuth;
        this.isPddAuth = isPddAuth;
        this.jumpUrl = jumpUrl;
        this.h5Url = h5Url;
        this.shareType = shareType;
        this.goodsBean = goodsBean;
    }

    /** The shorter forms its Kotlin callers write: what they leave out takes the defaults (0, "", no goods). */
    public CheckBean(NothingSelf[] nothing) {
        this(nothing, 0, 0, 0, 0, 0, 0, "", "", 0, null);
    }

    /**
     * Sets the first four values and defaults the rest; for example (n, 2, 1, 0, 0) gives type 2,
     * isLogin 1, empty URLs, shareType 0 and no goods.
     */
    public CheckBean(NothingSelf[] nothing, int type, int isLogin, int isBindCode, int isBindWeiXin) {
        this(nothing, type, isLogin, isBindCode, isBindWeiXin, 0, 0, "", "", 0, null);
    }

    /**
     * Default-argument bridge: no bit is tested for nothing, so it always passes through. Bits 2
     * to 1024 each replace one later argument, in order, with 0, "" or null. For example, mask
     * 1920 (128+256+512+1024) keeps the six ints and clears jumpUrl, h5Url, shareType and
     * goodsBean.
     */
    public CheckBean(NothingSelf[] nothing, int type, int isLogin, int isBindCode, int isBindWeiXin, int isTaoBaoAuth, int isPddAuth, String jumpUrl, String h5Url, int shareType, GoodsBean goodsBean, int mask, DefaultConstructorMarker marker) {
        this(nothing, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? 0 : isLogin, (mask & 8) != 0 ? 0 : isBindCode, (mask & 16) != 0 ? 0 : isBindWeiXin, (mask & 32) != 0 ? 0 : isTaoBaoAuth, (mask & 64) != 0 ? 0 : isPddAuth, (mask & 128) != 0 ? "" : jumpUrl, (mask & 256) == 0 ? h5Url : "", (mask & 512) == 0 ? shareType : 0, (mask & 1024) != 0 ? null : goodsBean);
    }

    public final GoodsBean getGoodsBean() {
        return this.goodsBean;
    }

    public final String getH5Url() {
        return this.h5Url;
    }

    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    public final int getShareType() {
        return this.shareType;
    }

    public final int getType() {
        return this.type;
    }

    public final int isBindCode() {
        return this.isBindCode;
    }

    public final int isBindWeiXin() {
        return this.isBindWeiXin;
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
}
