/*
 * Holds a FlowLayout and a hint TextView that a subclass binding passes to the constructor, plus a
 * public mutable searchView field of type SearchFlowLayoutView.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.FlowLayout;
import com.velvoria.android.common.view.SearchFlowLayoutView;

public abstract class SearchFlowLayoutBaseBinding extends ViewDataBinding {



    public SearchFlowLayoutView searchView;

    public SearchFlowLayoutBaseBinding(Object bindings, View view, int localFieldCount, FlowLayout flowLayout, TextView hintText) {
        super(bindings, view, localFieldCount
            );
        this.flowLayout = flowLayout;

        this.hintText = hintText;
    }

    public final FlowLayout flowLayout;
    public final TextView hintText;

}
