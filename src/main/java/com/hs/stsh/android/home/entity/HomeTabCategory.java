/*
 * Holds a home tab's numeric id, display name and an observable selection flag; the flag field is
 * final, so callers change its value through set on the field rather than replacing it.
 */
package com.hs.stsh.android.home.entity;

import androidx.databinding.ObservableField;

public final class HomeTabCategory {

    public int cid;
    public String name = "";
    public final ObservableField<Boolean> isSelect = new ObservableField<>(false);
    public final String subName = "";

    public final int getCid() {
        return this.cid;
    }
    public final void setCid(int i2) {
        this.cid = i2;
    }

    public final String getName() {
        return this.name;
    }
    public final void setName(String str) {
        this.name = str;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    public final String getSubName() {
        return this.subName;
    }
}
