/*
 * Declares the state a tab item binds: the TabItemBean, its Integer position and a
 * TabClickListener, which a concrete subclass sets and reads when binding and on clicks.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tab.TabClickListener;

import com.velvoria.android.common.bean.TabItemBean;

public abstract class TabItemBinding extends ViewDataBinding {

    // variables.
    public TabItemBean tabItem;
    public Integer position;
    public TabClickListener tabClickListener;

    public TabItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
