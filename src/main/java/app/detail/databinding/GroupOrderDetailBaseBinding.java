/*
 * Stores the included action bar binding, a divider view and the view-model slot for the group
 * order detail layout. The action bar is registered as a contained binding, which parents it to
 * this one.
 */
package app.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding3.ActionBarBinding;

import com.hs.stsh.android.detail.ui.grouporder.GroupOrderDetailVM;

public abstract class GroupOrderDetailBaseBinding extends ViewDataBinding {


    public GroupOrderDetailVM viewModel;
    public final ActionBarBinding actionBar;
    public final View divider;


    public GroupOrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarBinding ActionBar, View Divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = ActionBar;
        setContainedBinding(this.actionBar);
        this.divider = Divider;


    }


}
