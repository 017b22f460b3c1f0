/*
 * Abstract base for the download dialog binding; it declares no views and only holds the
 * DownloadDialogVM that a subclass sets before binding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.DownloadDialogVM;

public abstract class DownloadDialogBaseBinding extends ViewDataBinding {

    public DownloadDialogVM viewModel;
     public DownloadDialogBaseBinding(Object BindingComponent, View root, int localFieldCount
    ) {
        super(BindingComponent, root, localFieldCount);
            }
}
