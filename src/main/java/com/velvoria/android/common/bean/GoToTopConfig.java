/*
 * Configures a go-to-top button with two view IDs, an icon drawable, icon height and width, and
 * bottom and right margins. The no-argument constructor passes mask 127, so every field takes the
 * bridge default. Those defaults are the two IdRes IDs, DrawableRes.common_go_top_icon, an 80 by
 * 80 icon, and margins of 96 bottom and 24 right. All values are plain ints, and setters change
 * them without any checks.
 */
package com.velvoria.android.common.bean;

import app.platform.core.common.DrawableRes;
import app.databinding.main.IdRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoToTopConfig {

    public int goTopParent;

    public int goTopRecycleView;
    public int icon;
    public int iconH;
    public int iconW;

    public int marginBottom;
    public int marginRight;

    public GoToTopConfig() {
        this(0, 0, 0, 0, 0, 0, 0, 127, null);
    }

    /**
     * Stores the seven values as given; note that the parameter order puts height before width.
     */
    public GoToTopConfig(int goTopRecycleView, int goTopParent, int icon, int iconH, int iconW, int marginBottom, int marginRight) {
        this.goTopRecycleView = goTopRecycleView;
        this.goTopParent = goTopParent;
        this.icon = icon;
        this.iconH = iconH;
        this.iconW = iconW;
        this.marginBottom = marginBottom;
        this.marginRight = marginRight;
    }

    /**
     * Each of the seven bits replaces one argument in order. For example, mask 24 (8 | 16) sets
     * only iconH and iconW to 80 and keeps the caller's IDs, icon and margins. Mask 127 replaces
     * all seven.
     */
    public GoToTopConfig(int goTopRecycleView, int goTopParent, int icon, int iconH, int iconW, int marginBottom, int marginRight, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? IdRes.goTopRecycleView : goTopRecycleView, (mask & 2) != 0 ? IdRes.goTopParent : goTopParent,
                (mask & 4) != 0 ? DrawableRes.common_go_top_icon : icon, (mask & 8) != 0 ? 80 : iconH,
                (mask & 16) != 0 ? 80 : iconW, (mask & 32) != 0 ? 96 : marginBottom, (mask & 64) != 0 ? 24 : marginRight);
    }

    public final int getGoTopParent() {
        return this.goTopParent;
    }

    public final int getGoTopRecycleView() {
        return this.goTopRecycleView;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getIconH() {
        return this.iconH;
    }

    public final int getIconW() {
        return this.iconW;
    }

    public final int getMarginBottom() {
        return this.marginBottom;
    }

    public final int getMarginRight() {
        return this.marginRight;
    }

    public final void setGoTopParent(int goTopParent) {
        this.goTopParent = goTopParent;
    }

    public final void setGoTopRecycleView(int goTopRecycleView) {
        this.goTopRecycleView = goTopRecycleView;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setIconH(int iconH) {
        this.iconH = iconH;
    }

    public final void setIconW(int iconW) {
        this.iconW = iconW;
    }

    public final void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public final void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }
}
