/*
 * A ConstraintLayout that, once intercept is turned on, takes over vertical drags from its
 * children and reports each move's distance to a registered callback. onInterceptTouchEvent
 * records where a gesture starts and claims the gesture when the finger moves more than 15 pixels
 * vertically from that point; onTouchEvent then turns successive move events into deltas. downY
 * and lastY are shared between the two handlers, and lastY is cleared on each down so a position
 * from an earlier gesture is not used.
 */
package com.hs.stsh.android.home.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.LogUtil;

public final class InterceptScrollConstraintLayout extends ConstraintLayout {

    public MoveCallBack moveCallBack;
    public boolean intercept;
    public float lastY;
    public float downY;

    public interface MoveCallBack {
        /**
         * Receives the previous y minus the current y, so a positive value means the finger moved
         * up; for example, lastY 300 and current y 280 gives 20.
         */
        void onScroll(float f2);
    }

    public InterceptScrollConstraintLayout(Context context) {
        this(context,null);
    }

    public InterceptScrollConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InterceptScrollConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setCallBack(MoveCallBack back) {
        this.moveCallBack = back;
    }

    public final MoveCallBack getMoveCallBack() {
        return this.moveCallBack;
    }
    public final void setMoveCallBack(MoveCallBack back) {
        this.moveCallBack = back;
    }

    public final boolean getIntercept() {
        return this.intercept;
    }
    public final void setIntercept(boolean z) {
        this.intercept = z;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Integer valueOf = motionEvent == null ? null : Integer.valueOf(motionEvent.getAction());
        // Only the start point is recorded on down, so children still receive taps and small moves.
        if (valueOf == null || valueOf.intValue() != MotionEvent.ACTION_DOWN) {
            if (valueOf != null && valueOf.intValue() == MotionEvent.ACTION_MOVE) {
                if (this.intercept) {
                    // The distance is measured from the down point, not from the last move, so a
                    // down at 100 followed by a move to 116 is intercepted (16 > 15), while a move
                    // to 110 is left to the children.
                    if (Math.abs(motionEvent.getY() - this.downY) > ((float) 15)) {
                        LogUtil.logDebugWithTag("滚动", "moveY拦截");
                        return true;
                    }
                }
            }
        } else {
            this.downY = motionEvent.getY();
            this.lastY = 0.0f;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A lastY of 0 means no previous point, so the first move after it only records the
        // position.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.lastY = motionEvent.getY();
        }
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            if (this.intercept && this.lastY != 0.0f) {
                MoveCallBack moveCallBack = this.moveCallBack;
                if (moveCallBack != null) {
                    moveCallBack.onScroll(this.lastY - motionEvent.getY());
                }
            }
            // This runs on every move, even while intercept is off, so turning intercept on
            // mid-gesture yields a delta from the latest point.
            this.lastY = motionEvent.getY();
        }
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.lastY = 0.0f;
        }
        return super.onTouchEvent(motionEvent);
    }

    public final float getY1() {
        return this.lastY;
    }
    public final void setY1(float f2) {
        this.lastY = f2;
    }

    public final float getDownY() {
        return this.downY;
    }
    public final void setDownY(float f2) {
        this.downY = f2;
    }
}
