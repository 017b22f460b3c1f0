/*
 * Kotlin one-argument function object that copies a GoodTransBean's copy URL and copy text to the
 * clipboard; its shared INSTANCE is the callback CommonSearchDialogVM.onItemClick2 passes to
 * jumpCheck.
 */
package com.velvoria.android.common.dialog;

import com.velvoria.android.common.bean.GoodTransBean;

import app.util2.ClipboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CopyLinkAction extends Lambda implements Function1 {
    public static final CopyLinkAction INSTANCE = new CopyLinkAction();

    public CopyLinkAction() {
        // Arity 1 tells the Kotlin Lambda base class this function takes one argument.
        super(1);
    }

    public final void copyText(GoodTransBean goodTransBean) {
        if (goodTransBean != null) {
            ClipboardUtils.Companion.copyText(goodTransBean.getCopyUrl(), goodTransBean.getCopyText());
        }
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument is ignored; an argument of another type throws ClassCastException here.
        copyText((GoodTransBean) p1);
        return Unit.INSTANCE;
    }
}
