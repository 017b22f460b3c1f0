/*
 * Holds the views of a layout bound to a MyOrderVM: an included ActionBarBinding and two
 * RecyclerViews. The constructor stores each one once, and the view-model slot stays null until a
 * caller assigns it.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ActionBarBinding;
import com.hs.stsh.android.mine.ui.payorder.MyOrderVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class MyOrderBinding extends ViewDataBinding {

    public MyOrderVM orderViewModel;

    public final ActionBarBinding includedTitleBar;

    public final RecyclerView orderList;

    public final RecyclerView recommendList;

    public MyOrderBinding(Object bindingComponent, View root, int localFieldCount,
                          ActionBarBinding includedTitleBar, MySmartRefreshLayout smartRefreshLayout,
                          RecyclerView orderList, RecyclerView recommendList) {
        super(bindingComponent, root, localFieldCount);
        this.includedTitleBar = includedTitleBar;
        // Registering the title bar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.includedTitleBar);
        this.orderList = orderList;
        this.recommendList = recommendList;
    }

}
