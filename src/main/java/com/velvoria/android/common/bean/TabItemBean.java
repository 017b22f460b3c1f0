package com.velvoria.android.common.bean;

import e.j.n_2;

import l.q.c.Intrinsics;

/**
 * Tab实体
 */
public final class TabItemBean {

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public TabItemBean(String id, String name) {
        this.id = id;
        this.name = name;
        // Each tab gets its own n_2 instance created with false, so tabs never share selection
        // state.
        this.isSelect = new n_2<>(false);
    }

    public final n_2<Boolean> isSelect() {
        return this.isSelect;
    }

    public final void setSelect(n_2<Boolean> isSelect) {
        Intrinsics.c(isSelect, "<set-?>");
        this.isSelect = isSelect;
    }

    public final String id;
    public final String name;
    public n_2<Boolean> isSelect;
}
