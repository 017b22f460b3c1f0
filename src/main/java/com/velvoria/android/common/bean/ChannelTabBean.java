/*
 * Describes one channel tab with a display name, an integer code and an observable selection flag
 * for data-binding layouts. Both the no-argument and mask constructors route into the two-argument
 * one, so each new instance gets its own ObservableField that starts false.
 */
package com.velvoria.android.common.bean;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelTabBean {

    public ChannelTabBean() {
        this(null, 0, 3, null);
    }

    public ChannelTabBean(String name, int code) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.code = code;
        this.isSelect = new ObservableField<>(false);
    }

    /**
     * Kotlin default-argument bridge: bit 1 replaces name with "" and bit 2 replaces code with 0,
     * so mask 3 from the no-argument constructor yields ("", 0).
     */
    public ChannelTabBean(String name, int code, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : code);
    }

    public int code;
    public String name;

    public ObservableField<Boolean> isSelect;

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final ObservableField<Boolean> isSelect() {
        return this.isSelect;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Swapping in a new ObservableField leaves observers attached to the old instance; setting the
     * value through isSelect().set keeps the same instance.
     */
    public final void setSelect(ObservableField<Boolean> isSelect) {
        Intrinsics.checkNotNullParameter(isSelect, "<set-?>");
        this.isSelect = isSelect;
    }
}
