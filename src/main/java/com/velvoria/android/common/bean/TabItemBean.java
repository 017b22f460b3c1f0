/*
 * Pairs a tab id and name, both fixed after construction, with an observable selection flag that
 * data binding can watch.
 */
package com.velvoria.android.common.bean;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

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
        // Each tab gets its own ObservableField instance created with false, so tabs never share selection
        // state.
        this.isSelect = new ObservableField<>(false);
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    /**
     * Replaces the whole ObservableField object; code still holding the old instance, taken
     * earlier from isSelect(), keeps seeing the old one.
     */
    public final void setSelect(ObservableField<Boolean> isSelect) {
        Intrinsics.checkNotNullParameter(isSelect, "<set-?>");
        this.isSelect = isSelect;
    }

    public final String id;
    public final String name;
    public ObservableField<Boolean> isSelect;
}
