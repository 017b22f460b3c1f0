/*
 * Declares the views and view-model variable of a video player binding. The fullscreen and back
 * ImageViews and the CustomJzdStd player are stored once from the constructor, while viewModel is
 * a plain field left for a subclass to assign.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.videoplayer.CustomJzdStd;
import com.velvoria.android.common.view.videoplayer.VideoPlayerVM;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final ImageView fullscreenButton;
    public final CustomJzdStd videoPlayer;
    public final ImageView backButton;
    public VideoPlayerVM viewModel;

    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView fullscreenButton, CustomJzdStd videoPlayer
         , ImageView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullscreenButton = fullscreenButton;
        this.videoPlayer = videoPlayer;
        this.backButton = backButton;
    }
}
