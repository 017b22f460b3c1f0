/*
 * Splits a straight move from a start point to an end point into equal steps. The constructor
 * derives the step count from duration and period, then the X and Y offset per step.
 */
package com.velvoria.android.common.bean;

import app.platform.core.common.jump.TypeListener;

public class GestureBean {

    public long count = 0;
    public float endX;
    public float endY;
    public int period = TypeListener.DEFAULT_PERIOD;
    public float ratioX;
    public float ratioY;
    public float startX;
    public float startY;
    public long totalCount;

    public GestureBean(float startX, float startY, float endX, float endY, long duration, int period) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.period = period;
        // Integer division with a floor of 1: duration 500 and period 100 give 5 steps, and
        // duration 50 gives 1. This keeps the divisor below nonzero, but a period of 0 throws
        // ArithmeticException.
        this.totalCount = Math.max(1, duration / period);
        this.ratioX = (endX - startX) / this.totalCount;
        this.ratioY = (endY - startY) / this.totalCount;
    }

}
