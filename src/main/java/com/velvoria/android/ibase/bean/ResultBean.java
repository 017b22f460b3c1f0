/*
 * One page of a list result. It holds the items, an int total and an end flag, plus three strings
 * (wp, tip and url) that start as "". A boxed isNextSearchType stays null until set. Getters and
 * setters read and write the same public fields.
 */
package com.velvoria.android.ibase.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ResultBean<T> {
    public int total;
    public boolean isEnd;
    public String wp = "";
    public String tip = "";
    public Boolean isNextSearchType;
    public String url = "";

    /**
     * When deserialized by Gson, the list can come from the JSON key "items" or from any of the
     * alternate keys "item", "list" or "lists".
     */
    @SerializedName(value = "items", alternate = {"item", "list", "lists"})
    public List<? extends T> items;

    @SuppressWarnings("unchecked")
    public final List<T> getItems() {
        return (List<T>) this.items;
    }

    public final void setItems( List<? extends T> items) {
        this.items = items;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final boolean isEnd() {
        return this.isEnd;
    }

    public final void setEnd(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public final String getWp() {
        return this.wp;
    }

    public final void setWp(String wp) {
        this.wp = wp;
    }

    public final String getTip() {
        return this.tip;
    }

    public final void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Returns the boxed value, which is null when it was never set.
     */
    public final Boolean isNextSearchType() {
        return this.isNextSearchType;
    }

    public final void setNextSearchType(Boolean isNextSearchType) {
        this.isNextSearchType = isNextSearchType;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
