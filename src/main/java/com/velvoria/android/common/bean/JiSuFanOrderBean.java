/*
 * Read-only holder for a title, a message and a button text; with no setters, the public fields
 * are the only way to fill them, and they stay null until assigned.
 */
package com.velvoria.android.common.bean;

public final class JiSuFanOrderBean {
    public String button;
    public String msg;
    public String title;

    public final String getButton() {
        return this.button;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getTitle() {
        return this.title;
    }
}
