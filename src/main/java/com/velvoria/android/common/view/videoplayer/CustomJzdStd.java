/*
 * A JzvdStd player with its own layout, where only the bottom bar is shown and touch gestures on
 * the player are ignored. An extra share image doubles as a play/pause toggle. init runs after the
 * parent inflates getLayoutId, then finds img_share, so that layout must contain that id. onClick
 * sends the start, share and retry ids to their actions.
 */
package com.velvoria.android.common.view.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import app.core.base.common.DrawableRes;
import app.databinding.main.IdRes;
import app.core.base.common.LayoutRes;

public class CustomJzdStd extends JzvdStd {
    public CustomJzdStd(Context context) {
        super(context);
    }

    public CustomJzdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 只显示底部栏，始终隐藏顶部栏、开始按钮、封面和底部进度条
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        // Ignores the requested values except for loading and retry, so the top bar, start button,
        // poster and bottom progress bar stay hidden in every state.
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(View.GONE);
        bottomProgressBar.setVisibility(View.GONE);
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public int getLayoutId() {
        // Must contain the standard player ids as well as img_share, which init looks up.
        return LayoutRes.jz_layout_custom_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Looked up after super.init, once the layout has been inflated.
        shareImage = findViewById(IdRes.img_share);
        shareImage.setOnClickListener(this);
    }

    public ImageView shareImage;

    /**
     * Written only by the share click.
     */
    public boolean isPlaying = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.start) {
            clickStart();
        } else if (v.getId() == IdRes.img_share) {
            // Computed from the state before startButton.performClick runs. For example, if the
            // state is STATE_PLAYING, isPlaying becomes false and the paused icon is shown.
            isPlaying = state != STATE_PLAYING;
            shareImage.setImageResource(isPlaying ? DrawableRes.ic_video_playing : DrawableRes.ic_video_paused);
            // Hands off to the start button's own click handling, which starts or pauses playback.
            startButton.performClick();
        } else if (v.getId() == IdRes.retry_btn) {
            clickRetryBtn();
        }

    }

    /**
     * Skips the parent's touch handling on the player surface; returning false leaves the event
     * unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //覆盖父类方法，停止触摸事件
        return false;
    }

}
