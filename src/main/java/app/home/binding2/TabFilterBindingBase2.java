/*
 * Abstract ViewDataBinding base with the same three public variables (a CategorizeItem, an Integer
 * position and a TabFilterVM) that passes its constructor arguments straight to ViewDataBinding.
 */
package app.home.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.ui.home.TabFilterVM;

public abstract class TabFilterBindingBase2 extends ViewDataBinding {

    public CategorizeItem item;
    public Integer position;
    public TabFilterVM viewModel;

    public TabFilterBindingBase2(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

}
