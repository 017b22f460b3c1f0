/*
 * Mutable holder for an app key, two URL strings and an integer auth flag. It declares no
 * constructor, so the strings start null and isNeedAuth starts at 0.
 */
package com.velvoria.android.ibase.bean;

public final class AuthStatusBean {
    public String appKey;
    public String h5Url;
    public String oauthUrl;
    public int isNeedAuth;

    public final String getAppKey() {
        return this.appKey;
    }

    public final void setAppKey( String appKey) {
        this.appKey = appKey;
    }

    public final String getH5Url() {
        return this.h5Url;
    }

    public final void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public final String getOauthUrl() {
        return this.oauthUrl;
    }

    public final void setOauthUrl( String oauthUrl) {
        this.oauthUrl = oauthUrl;
    }

    /**
     * Returns the raw int, not a boolean; callers decide which values mean that auth is needed.
     */
    public final int isNeedAuth() {
        return this.isNeedAuth;
    }

    public final void setNeedAuth( int isNeedAuth) {
        this.isNeedAuth = isNeedAuth;
    }

}
