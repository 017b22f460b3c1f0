/*
 * Response envelope that adds a ResultBean page of T to the code, message and Demotion it inherits
 * from ResponseNoResult.
 */
package com.velvoria.android.ibase.bean;

public final class ResponseListBody<T> extends ResponseNoResult {
    public ResultBean<T> data;

    public final ResultBean<T> getData() {
        return this.data;
    }

    public final void setData(ResultBean<T> data) {
        this.data = data;
    }
}
