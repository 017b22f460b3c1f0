/*
 * Wraps a list of ResourceBean popups behind a getter and setter; the list is kept as given and
 * may be null.
 */
package com.velvoria.android.common.bean;

import java.util.List;

public final class CommonDialogBean {
    public List<ResourceBean> popups;

    public final List<ResourceBean> getPopups() {
        return this.popups;
    }

    public final void setPopups(List<ResourceBean> popups) {
        this.popups = popups;
    }
}
