package com.velvoria.android.common.bean;

/**
 * Marker type of the leading array parameter that jumpCheck and CheckBean take; it carries nothing.
 */
public final class NothingSelf {
}
