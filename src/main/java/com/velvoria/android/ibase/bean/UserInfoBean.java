/*
 * Mutable holder for a user's sign string and phone string. The no-argument constructor passes
 * mask 3 to the mask constructor, so both fields start as empty strings rather than null. The
 * two-string constructors take sign before phone, which is the reverse of the field declaration
 * order. They store their arguments as given, null included.
 */
package com.velvoria.android.ibase.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserInfoBean {
    public String user_phone;
    public String user_sign;

    public UserInfoBean() {
        this(null, null, 3, null);
    }

    public UserInfoBean(String user_sign, String user_phone) {
        this.user_sign = user_sign;
        this.user_phone = user_phone;
    }

    public final String getUser_phone() {
        return this.user_phone;
    }

    public final String getUser_sign() {
        return this.user_sign;
    }

    public final void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public final void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    // Each set bit in mask replaces the matching argument with its default (empty string).
    public UserInfoBean(String user_sign, String user_phone, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : user_sign, (mask & 2) != 0 ? "" : user_phone);
    }
}
