/*
 * View model for the gallery screen; it only creates a new RefreshRepository as its model and a
 * new LoginEventHandler as its event object.
 */
package com.velvoria.android.common.view.photo;

import com.velvoria.android.common.mvvm.CommonViewModel;

import app.gototop.LoginEventHandler;
import app.gototop.RefreshRepository;

public final class GalleryVM extends CommonViewModel<LoginEventHandler, RefreshRepository> {
    @Override
    public RefreshRepository createModel() {
        return new RefreshRepository();
    }

    @Override
    public LoginEventHandler createEvent() {
        return new LoginEventHandler();
    }
}
