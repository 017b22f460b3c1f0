/*
 * Serializable label with a required title and an int color. The color is 0 when the one-argument
 * constructor is used.
 */
package com.velvoria.android.common.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LoginOutBean implements Serializable {
    public int color;
    public String title;

    public LoginOutBean(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public LoginOutBean(String title, int color) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.color = color;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    /**
     * Rejects null just as both constructors do, so title stays non-null through every constructor
     * and setter of this class.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
