package com.velvoria.android.ibase.bean;

/**
 * Adds a single result to the shared code, msg and demotion fields.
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
