/*
 * Holds the flow layout view passed in by the subclass constructor, plus public fragment and view
 * model fields that SearchDefaultBinding fills and reads in executeBindings.
 */
package app.home.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.home.ui.search.SearchDefaultFragment;
import com.hs.stsh.android.home.ui.search.SearchDefaultViewModel;
import com.velvoria.android.common.view.SearchFlowLayoutView;

public abstract class SearchDefaultBaseBinding extends ViewDataBinding {

    public final SearchFlowLayoutView flowLayout;

    public SearchDefaultFragment fragment;
    public SearchDefaultViewModel viewModel;

    public SearchDefaultBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SearchFlowLayoutView flowLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        this.flowLayout = flowLayout;
    }

}
