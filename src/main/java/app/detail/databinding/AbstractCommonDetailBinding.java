/*
 * Base class for a data binding over a layout with one bound TextView. It keeps that view and the
 * CommonDetailVM variable, which subclasses read when they bind.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.detail.ui.CommonDetailVM;

public abstract class AbstractCommonDetailBinding extends ViewDataBinding {
    public final TextView text;
    public CommonDetailVM mViewModel;

    public AbstractCommonDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
