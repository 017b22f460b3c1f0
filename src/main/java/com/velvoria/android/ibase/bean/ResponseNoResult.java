/*
 * Base response envelope holding an int code, a message string and a Demotion object.
 * ResponseListBody extends it with a data page. The code is 0 and the message and demotion are
 * null until set.
 */
package com.velvoria.android.ibase.bean;

public class ResponseNoResult {
    public final int getCode() {
        return this.code;
    }

    public final void setCode( int code) {
        this.code = code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final Demotion getDemotion() {
        return this.demotion;
    }

    public final void setDemotion(Demotion demotion) {
        this.demotion = demotion;
    }

    public int code ;
    public String msg;
    public Demotion demotion;
}
