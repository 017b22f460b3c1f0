/*
 * View model for web pages. It supplies WebBridgeBase as the event object and WebBridgeSupport as
 * the model to CommonViewModel. It also exposes localUrlFlag for data binding, set in initModel
 * from the "isLocalUrl" argument.
 */
package com.velvoria.android.common.view.web;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velvoria.android.common.mvvm.CommonViewModel;

import app.web.WebBridgeBase;
import app.web.WebBridgeSupport;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewViewModel extends CommonViewModel<WebBridgeBase, WebBridgeSupport> {
    /**
     * False until initModel runs.
     */
    public ObservableField<Boolean> localUrlFlag = new ObservableField<Boolean>(false);

    public WebViewViewModel() {
        new ObservableField<>();
    }

    public final ObservableField<Boolean> getLocalUrlFlag() {
        return localUrlFlag;
    }

    @Override
    public void initModel() {
        super.initModel();
        Bundle bundle = getArgs();
        // True only for the exact string "1". Missing args or a missing key give "0" or null, and
        // any other value, such as "true", gives false.
        localUrlFlag.set(Intrinsics.areEqual(bundle == null ? null : bundle.getString("isLocalUrl", "0"), "1"));
    }

    @Override
    public WebBridgeBase createEvent() {
        return new WebBridgeBase();
    }

    @Override
    public WebBridgeSupport createModel() {
        return new WebBridgeSupport();
    }


}
