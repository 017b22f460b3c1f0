package com.velvoria.android.common.bean;

/**
 * One entry of a bottom share sheet: its label, its icon (a drawable resource) and the type code the
 * dialog's onItemClick dispatches on.
 */
public class BottomShareBean {
    public final String title;
    public final Integer icon;
    public final Integer type;

    public BottomShareBean(String title, Integer icon, Integer type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }

    public final String getTitle() {
        return title;
    }

    public final Integer getIcon() {
        return icon;
    }

    public final Integer getType() {
        return type;
    }
}
