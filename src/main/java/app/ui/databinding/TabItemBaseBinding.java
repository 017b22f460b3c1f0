/*
 * Holds the tab listener, position and item that a subclass binding reads. The constructor only
 * forwards its arguments to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tab.TabClickListener;
import com.velvoria.android.common.bean.TabItemBean;

public abstract class TabItemBaseBinding extends ViewDataBinding {


    public TabClickListener listener;
    public Integer position;
    public TabItemBean item;

    public TabItemBaseBinding(Object bindings, View view, int localFieldCount) {
        super(bindings, view, localFieldCount
            );
    }

}
