package com.velvoria.android.ibase.dialog;

import com.velvoria.android.ibase.mvvm.BaseViewModel;

import app.base.ActionDispatcher;
import app.base.BaseModel;
import app.listener.ItemClickListener;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

public abstract class IBaseDialogViewModel<Model extends BaseModel> extends BaseViewModel<ActionDispatcher, Model> {
    public ItemClickListener callback;
    /**
     * Held weakly so the view model does not keep the referenced object alive on its own.
     */
    public WeakReference<DialogFragment> dialogRef;

    public final ItemClickListener getCallback() {
        return this.callback;
    }

    public final void setCallback(ItemClickListener itemClickListener) {
        this.callback = itemClickListener;
    }

    @Override
    public ActionDispatcher createEvent() {
        return new ActionDispatcher();
    }

    /** The model, as the dialog view models that implement createBinding build it. */
    @Override
    public Model createModel() {
        return createBinding();
    }

    public Model createBinding() {
        return null;
    }

    /** initModel, then the dialog's own initData. */
    @Override
    public void initModel() {
        super.initModel();
        initData();
    }

    public void initData() {
    }

    /** The dialog fragment's arguments, under the name the dialog view models use. */
    public final android.os.Bundle getArguments() {
        return getArgs();
    }

    @Override
    public void onDestroyX() {
        super.onDestroyX();
        WeakReference<DialogFragment> weakReference = this.dialogRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        // Nulling the field as well as clearing it turns later dismissDialog calls into no-ops.
        this.dialogRef = null;
    }

    /**
     * Does nothing when no reference was set, it was cleared, or its target has been collected.
     */
    public void dismissDialog() {
        DialogFragment dialog;
        WeakReference<DialogFragment> weakReference = this.dialogRef;
        if (weakReference != null && (dialog = weakReference.get()) != null) {
            dialog.dismiss();
        }
    }

    /** dismissDialog under the name the dialog bindings call. */
    public final void closeDialog() {
        dismissDialog();
    }
}
