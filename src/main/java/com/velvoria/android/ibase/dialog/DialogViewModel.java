/*
 * Dialog view model whose model is a plain BaseModel, built fresh on each createModel call.
 */
package com.velvoria.android.ibase.dialog;

import app.base.BaseModel;

public final class DialogViewModel extends IBaseDialogViewModel<BaseModel> {
    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }
}
