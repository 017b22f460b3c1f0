/*
 * Mutable holder for an SDK error: the SDK name, its error code and its error text, all strings.
 * The no-argument constructor passes mask 7 through the mask constructor, so all three fields
 * start as "".
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdkErrorBean {
    public String sdkName;
    public String errorCode;
    public String errorString;

    public final String getSdkName() {
        return this.sdkName;
    }

    public final void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final String getErrorString() {
        return this.errorString;
    }

    public final void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public SdkErrorBean(String sdkName, String errorCode, String errorString) {
        super();
        this.sdkName = sdkName;
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    // Each bit set in defaultMask replaces the matching argument with an empty string.
    public SdkErrorBean(String sdkName, String errorCode, String errorString, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 covers sdkName, 2 errorCode and 4 errorString. For example, mask 6 keeps sdkName
        // and blanks the other two. The marker argument is never read.
        this((defaultMask & 1) != 0 ? "" : sdkName,
                (defaultMask & 2) != 0 ? "" : errorCode,
                (defaultMask & 4) != 0 ? "" : errorString);
    }

    public SdkErrorBean() {
        // 7 is 1|2|4, so all three null arguments become "".
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }
}
