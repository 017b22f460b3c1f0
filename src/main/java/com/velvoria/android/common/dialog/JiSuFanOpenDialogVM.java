/*
 * Holds the JiSuFanOpenBean passed under "jiSuFanOpenBean" in an observable field for the dialog
 * layout to bind; the class defines no actions of its own.
 */
package com.velvoria.android.common.dialog;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.velvoria.android.common.bean.JiSuFanOpenBean;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.gototop.RefreshRepository;

public final class JiSuFanOpenDialogVM extends IBaseDialogViewModel<RefreshRepository> {
    public ObservableField<JiSuFanOpenBean> openData = new ObservableField<JiSuFanOpenBean>();

    public final ObservableField<JiSuFanOpenBean> getOpenData() {
        return openData;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bd = getArguments();
        // Set to null when the dialog has no arguments, so bindings must handle an empty value.
        openData.set(bd == null ? null : (JiSuFanOpenBean) bd.getParcelable("jiSuFanOpenBean"));
    }

    @Override
    public RefreshRepository createBinding() {
        return new RefreshRepository();
    }
}
