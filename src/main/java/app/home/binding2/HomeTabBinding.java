/*
 * Abstract binding base for a tab screen: it carries a mutable HomeTabVM variable for the concrete
 * subclass to set, and passes the root and observable-field count to ViewDataBinding.
 */
package app.home.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.home.ui.home.HomeTabVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class HomeTabBinding extends ViewDataBinding {

    // data variable
    public HomeTabVM mViewModel;

    public HomeTabBinding(Object bindingComponent, View root, int localFieldCount
        , MySmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
