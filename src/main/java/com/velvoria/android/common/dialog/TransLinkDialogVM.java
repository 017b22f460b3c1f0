/*
 * Exposes the image address passed under "img" as an observable field for the dialog layout; the
 * class has no other behaviour.
 */
package com.velvoria.android.common.dialog;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.gototop.RefreshRepository;

public final class TransLinkDialogVM extends IBaseDialogViewModel<RefreshRepository> {
    public ObservableField<String> imageUrl = new ObservableField<String>("");

    public final ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bd = getArguments();
        // Without arguments the initial "" is replaced with null.
        imageUrl.set(bd == null ? null : bd.getString("img"));
    }

    @Override
    public RefreshRepository createBinding() {
        return new RefreshRepository();
    }

}
