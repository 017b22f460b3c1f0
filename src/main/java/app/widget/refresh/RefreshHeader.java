/*
 * Pull-to-refresh header for a SmartRefreshLayout that shows a hint text and a rotating icon.
 * onStateChanged swaps the hint and shows or hides the icon as the user pulls, passes the release
 * point and starts refreshing, and onFinish hides the icon and shows the success or failure text.
 * The hint strings are static, so every header shares them, and the icon tint and text colour can
 * be changed at run time.
 */
package app.widget.refresh;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.main.R;
import app.DrawableRes;
import app.databinding.main.IdRes;
import app.LayoutRes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.util2.LogUtil;

public class RefreshHeader extends com.scwang.smart.refresh.layout.simple.SimpleComponent {
    public Animation rotateAnimation;
    public ImageView progressIcon;
    public TextView titleView;

    /**
     * Static and mutable: reassigning any of these hints changes the text for every header from
     * its next state change on.
     */
    public static String pullDownHint="下拉";
    public static String refreshingHint="加载中...";
    public static String releaseHint="释放刷新";
    public static String finishHint="更新完成";
    public static String failHint="刷新失败";

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        final View root = inflater.inflate(LayoutRes.my_refresh_head, this);
        titleView = (TextView) root.findViewById(IdRes.txt);
        progressIcon = (ImageView) root.findViewById(IdRes.progressbar);


        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_refresh_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressIcon.setVisibility(GONE);
        progressIcon.clearAnimation();
        titleView.setText(success ? finishHint : failHint);
        super.onFinish(refreshLayout, success);
        return 1;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any other state leaves the icon and text as they are.
        switch (newState) {
            case PullDownToRefresh: {
                progressIcon.setVisibility(GONE);
                titleView.setText(pullDownHint);
            }
            break;
            case Refreshing: {
                progressIcon.setVisibility(VISIBLE);
                // The spin starts only here and is cleared in onFinish.
                progressIcon.startAnimation(rotateAnimation);
                titleView.setText(refreshingHint);
            }
            break;
            case ReleaseToRefresh: {
                progressIcon.setVisibility(GONE);
                titleView.setText(releaseHint);
            }
            break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Each drag step writes five log lines, one per value, after the base class handles the
        // move.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        LogUtil.logInfoWithTag("onMoving_isDragging",""+isDragging);
        LogUtil.logInfoWithTag("onMoving_percent",""+percent);
        LogUtil.logInfoWithTag("onMoving_offset",""+offset);
        LogUtil.logInfoWithTag("onMoving_height",""+height);
        LogUtil.logInfoWithTag("onMoving_maxDragHeight",""+maxDragHeight);
    }

    public void setImageColor(int resid)
    {
        // mutate gives this header its own copy of the drawable state, so the filter does not tint
        // other users of the same icon; resid is used directly as the filter colour, not as a
        // resource id.
        Drawable drawable = getResources().getDrawable(DrawableRes.icon_head_loading).mutate();
        drawable.setColorFilter(resid,PorterDuff.Mode.SRC_ATOP);
        progressIcon.setImageDrawable(drawable);
    }

    public void setTextColor(int resid)
    {
        // Takes a colour value, unlike the footer's setTextColor, which takes a colour resource
        // id.
        titleView.setTextColor(resid);
    }
}
