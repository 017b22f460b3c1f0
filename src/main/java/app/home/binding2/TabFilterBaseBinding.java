/*
 * Holds the item, position and view model for tab filter bindings such as CategoryTabBinding,
 * which sets them and reads them in executeBindings and onItemClick.
 */
package app.home.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.ui.home.TabFilterVM;

public abstract class TabFilterBaseBinding extends ViewDataBinding {

    public CategorizeItem item;
    public Integer position;
    public TabFilterVM viewModel;

    public TabFilterBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
