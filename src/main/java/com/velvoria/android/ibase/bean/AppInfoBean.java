/*
 * Mutable holder for app details: a version string, a proxy flag, an app type, a first-launch flag
 * and a working-status string. The no-argument constructor passes mask 31 through the mask
 * constructor, so the strings start as "" and both flags start as false. The two flags are boxed
 * Booleans, so they can hold null when set through the full constructor or a setter.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppInfoBean {
    public String app_version;
    public Boolean use_proxy;
    public String app_type;
    public Boolean firstLaunch;
    public String isworking;

    public final String getApp_version() {
        return this.app_version;
    }

    public final void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public final Boolean getUse_proxy() {
        return this.use_proxy;
    }

    public final void setUse_proxy(Boolean use_proxy) {
        this.use_proxy = use_proxy;
    }

    public final String getApp_type() {
        return this.app_type;
    }

    public final void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public final Boolean getFirstLaunch() {
        return this.firstLaunch;
    }

    public final void setFirstLaunch(Boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }

    public final String getIsworking() {
        return this.isworking;
    }

    public final void setIsworking(String isworking) {
        this.isworking = isworking;
    }

    public AppInfoBean(String app_version, Boolean use_proxy, String app_type, Boolean firstLaunch, String isworking) {
        super();
        this.app_version = app_version;
        this.use_proxy = use_proxy;
        this.app_type = app_type;
        this.firstLaunch = firstLaunch;
        this.isworking = isworking;
    }


    // Each bit set in defaultMask replaces the matching argument with "" or false.
    public AppInfoBean(String app_version, Boolean use_proxy, String app_type, Boolean firstLaunch, String isworking, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 covers app_version, 2 use_proxy, 4 app_type, 8 firstLaunch and 16 isworking. For
        // example, mask 10 (2|8) sets both flags to false and keeps the three strings as passed.
        // The marker argument is never read.
        this((defaultMask & 1) != 0 ? "" : app_version,
                (defaultMask & 2) != 0 ? Boolean.valueOf(false) : use_proxy,
                (defaultMask & 4) != 0 ? "" : app_type,
                (defaultMask & 8) != 0 ? Boolean.valueOf(false) : firstLaunch,
                (defaultMask & 16) != 0 ? "" : isworking);
    }
    public AppInfoBean() {
        // 31 sets all five bits, so every null argument is replaced by its default.
        this((String)null, (Boolean)null, (String)null, (Boolean)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

}
