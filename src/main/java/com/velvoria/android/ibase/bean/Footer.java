package com.velvoria.android.ibase.bean;

/**
 * Marker item of a paged list: CommonListViewModel puts one in the list to show the footer row.
 */
public final class Footer {
}
