/*
 * Abstract data-binding base for a category filter item that holds the bound CategorizeItem, its
 * Integer position and the TabFilterVM a concrete subclass reads when binding views.
 */
package app.home.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.ui.home.TabFilterVM;

public abstract class TabFilterBindingBase extends ViewDataBinding {

    public CategorizeItem item;
    public Integer position;
    public TabFilterVM viewModel;

    public TabFilterBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

}
