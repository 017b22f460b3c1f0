/*
 * Backs the dialog shown after payment: initData reads a ResourceBean under "home_dialog_bean"
 * from the arguments, and onOpenClick passes it to ResourceJumpUtils.jump and then dismisses the
 * dialog.
 */
package com.velvoria.android.common.dialog;

import android.os.Bundle;
import android.view.View;

import com.velvoria.android.common.bean.ResourceBean;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.gototop.RefreshRepository;
import app.jump.ResourceJumpUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeAfterPayDialogVM extends IBaseDialogViewModel<RefreshRepository> {
    public ResourceBean resource;

    static {
        new Companion(null);
    }

    public final ResourceBean getResource() {
        return resource;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bd = getArguments();
        // Null when the dialog has no arguments; onOpenClick then only closes the dialog.
        resource = bd == null ? null : (ResourceBean) bd.getParcelable("home_dialog_bean");
    }

    @Override
    public RefreshRepository createBinding() {
        return new RefreshRepository();
    }

    public final void onOpenClick(View view) {
        if (resource != null) {
            ResourceJumpUtils.INSTANCE.jump(view, resource);
        }
        // Runs even with no resource, so the open button always closes the dialog.
        dismissDialog();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
