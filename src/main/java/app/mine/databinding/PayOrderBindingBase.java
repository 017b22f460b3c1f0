/*
 * Abstract base for the order screen binding. It holds the included action bar binding, the order
 * RecyclerView and the nullable TGOrderVM variable that the concrete binding reads during its
 * binding pass.
 */
package app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ActionBarBinding;

import com.hs.stsh.android.mine.ui.payorder.TGOrderVM;
import com.velvoria.android.common.view.smartrefresh.MySmartRefreshLayout;

public abstract class PayOrderBindingBase extends ViewDataBinding {

    // action bar
    @NonNull
    public final ActionBarBinding layoutActionBar;
    // order recycler
    @NonNull
    public final RecyclerView orderRecycler;
    // variables
    @Nullable
    public TGOrderVM viewModel;

    public PayOrderBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            // action bar
            , @NonNull ActionBarBinding layoutActionBar
            // swipe refresh/loader
            , @NonNull MySmartRefreshLayout mySmartRefreshLayout
            // order recycler
            , @NonNull RecyclerView orderRecycler
    ) {
        super(bindingComponent, root, localFieldCount);
        // action bar
        this.layoutActionBar = layoutActionBar;
        // Makes the action bar a contained binding of this one, so rebind requests from the
        // included layout are routed through this binding.
        setContainedBinding(this.layoutActionBar);
        // order recycler
        this.orderRecycler = orderRecycler;
    }

}
