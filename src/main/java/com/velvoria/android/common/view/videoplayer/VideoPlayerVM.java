/*
 * View model for the video page; it only supplies a LoginEventHandler as its event object and a
 * RefreshRepository as its model to CommonViewModel.
 */
package com.velvoria.android.common.view.videoplayer;

import com.velvoria.android.common.mvvm.CommonViewModel;

import app.gototop.LoginEventHandler;
import app.gototop.RefreshRepository;

public final class VideoPlayerVM extends CommonViewModel<LoginEventHandler, RefreshRepository> {
    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }

    @Override
    public RefreshRepository createModel() {
        return new RefreshRepository();
    }
}
