/*
 * Declares the views and view-model variable of a search dialog binding. Three views are stored
 * once from the constructor, and viewModel is a plain field that the subclass assigns and reads
 * while binding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.CommonSearchDialogVM;

public abstract class SearchDialogBinding extends ViewDataBinding {
    public final View dialogView;
    public final TextView cancelText;
    public final TextView confirmText;
    public CommonSearchDialogVM viewModel;

    public SearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
         , View dialogView, TextView confirmText, TextView cancelText
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
}
