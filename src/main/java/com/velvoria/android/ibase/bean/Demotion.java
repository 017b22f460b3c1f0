/*
 * Mutable holder for three ints named cache, forbid and time, each 0 until set. ResponseNoResult
 * carries one of these in its demotion field.
 */
package com.velvoria.android.ibase.bean;

public final class Demotion {
    public final int getCache() {
        return this.cache;
    }

    public final void setCache(int cache) {
        this.cache = cache;
    }

    public final int getForbid() {
        return this.forbid;
    }

    public final void setForbid(int forbid) {
        this.forbid = forbid;
    }

    public final int getTime() {
        return this.time;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    public int cache;
    public int forbid;
    public int time;
}
