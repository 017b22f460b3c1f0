/*
 * Abstract base for the TransLink dialog binding: three TextViews are fixed once by the
 * constructor from references the subclass picks out of the layout, and the TransLinkDialogVM
 * field is assigned by the subclass's setter.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.dialog.TransLinkDialogVM;

public abstract class TransLinkDialogBaseBinding extends ViewDataBinding {

    public TransLinkDialogVM viewModel;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
     public TransLinkDialogBaseBinding(Object BindingComponent, View root, int localFieldCount
        , TextView firstText
      , TextView secondText
      , TextView thirdText
    ) {
        super(BindingComponent, root, localFieldCount);
                this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
