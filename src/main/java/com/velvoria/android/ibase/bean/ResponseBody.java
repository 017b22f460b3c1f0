package com.velvoria.android.ibase.bean;

/**
 * Adds one result object to the shared code, msg and demotion fields; data stays null when the
 * server sends none.
 */
public final class ResponseBody<T> extends ResponseNoResult {
    public T data;

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }
}
