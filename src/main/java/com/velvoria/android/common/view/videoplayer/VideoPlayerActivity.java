/*
 * A page routed at /common/video that plays the URL from the "bundle_video_url" extra in a
 * CustomJzdStd and starts playback at once. initPage sets up the player, hides its fullscreen and
 * back buttons, clicks start, and wires the page's own backButton to a download. onPause releases
 * every Jzvd player. onBackPressed lets Jzvd consume back first.
 */
package com.velvoria.android.common.view.videoplayer;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import cn.jzvd.Jzvd;

import app.databinding.main.ColorRes;
import app.core.base.common.LayoutRes;
import app.ui.databinding.VideoPlayerBinding;
import app.gototop.BaseGoToTopActivity;
import app.util2.ToastUtils;
import app.download.DownloadListener;
import app.download.DownloadUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@Route(path = "/common/video")
public final class VideoPlayerActivity extends BaseGoToTopActivity<VideoPlayerBinding, VideoPlayerVM> {

    @Override
    public void initStatusBar() {
        // Black status bar with fitsSystemWindows, so the content sits below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(ColorRes.color_ff000000)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_video_player;
    }

    @Override
    public Class<VideoPlayerVM> getViewModelClass2() {
        return VideoPlayerVM.class;
    }

    @Override
    public void initPage() {
        super.initPage();

        VideoPlayerBinding binding = getBinding();
        final CustomJzdStd videoPlayer = binding != null ? binding.videoPlayer : null;

        // The holder is shared with the save lambda, which reads the same URL later.
        Ref.ObjectRef<String> videoUrl = new Ref.ObjectRef<>();
        Bundle bundle = getIntentExtras();
        String url = bundle != null ? bundle.getString("bundle_video_url") : null;
        // A missing extra becomes an empty string, so later checks only need isEmpty.
        videoUrl.element = url != null ? url : "";
        // setUp is skipped for an empty URL or a missing player; the start click further down
        // still runs.
        if (!TextUtils.isEmpty(videoUrl.element) && videoPlayer != null) {
            videoPlayer.setUp(videoUrl.element, "");
        }

        if (videoPlayer != null) {
            ImageView imageView = videoPlayer.fullscreenButton;
            if (imageView != null) {
                imageView.setVisibility(ImageView.GONE);
            }
        }
        if (videoPlayer != null) {
            ImageView imageView = videoPlayer.backButton;
            if (imageView != null) {
                imageView.setVisibility(ImageView.GONE);
            }
        }
        if (videoPlayer != null) {
            ImageView imageView = videoPlayer.backButton;
            if (imageView != null) {
                // Closes the page through onCloseClick.
                imageView.setOnClickListener(view -> VideoPlayerActivity.onCloseClick(this, view));
            }
        }
        //直接调用视频的播放
        if (videoPlayer != null) {
            ImageView imageView = videoPlayer.startButton;
            if (imageView != null) {
                // Starts playback immediately through CustomJzdStd.onClick, which routes the start
                // id to clickStart.
                imageView.performClick();
            }
        }

        VideoPlayerBinding binding2 = getBinding();
        ImageView imageView = binding2 != null ? binding2.backButton : null;
        if (imageView != null) {
            // The layout's own backButton, separate from the player's, saves the video through
            // onSaveClick instead of closing.
            imageView.setOnClickListener(view -> VideoPlayerActivity.onSaveClick(videoUrl, this, view));
        }
    }

    /**
     * Finishes the activity; the view argument is not used.
     */
    public static final void onCloseClick(final VideoPlayerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Does nothing for an empty URL; success and failure show a toast, progress is ignored.
     */
    public static final void onSaveClick(final Ref.ObjectRef<String> videoUrl, final VideoPlayerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(videoUrl, "$videoUrl");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!TextUtils.isEmpty(videoUrl.element)) {
            // Downloads with this activity as context; only the success and error callbacks act,
            // each by showing a toast.
            DownloadUtil.Companion.download(DownloadUtil.Companion, this$0, videoUrl.element, 2, new DownloadListener() {
                @Override
                public void onDownloadSuccess(Uri uri) {
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    ToastUtils.makeToast("保存成功", 0, 2, null);
                }

                @Override
                public void onDownloadErron(String msg) {
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    ToastUtils.makeToast("保存失败", 0, 2, null);
                }

                @Override
                public void progress(int progress) {
                }
            }, (String) null, 16, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every player when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled back itself, and then the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
