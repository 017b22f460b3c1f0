/*
 * Stores the views and the view-model slot for the group detail layout binding. The constructor
 * keeps each view it is given and registers the included action bar binding as a contained
 * binding, so it is parented to this one. The subclass does all the binding work.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding3.ActionBarBinding;

import com.hs.stsh.android.detail.ui.group.GroupDetailViewModel;

/**
 * 拼团详情基础Binding
 */
public abstract class GroupDetailBaseBinding extends ViewDataBinding {


    public GroupDetailViewModel viewModel;
    public final View topBar;
    public final View contentView;
    public final ActionBarBinding actionBar;
    public final TextView titleView;
    public final TextView priceView;


    public GroupDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View TopBar, View ContentView, ActionBarBinding ActionBar, TextView Title, TextView Price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = TopBar;
        this.contentView = ContentView;
        this.actionBar = ActionBar;
        setContainedBinding(this.actionBar);
        this.titleView = Title;
        this.priceView = Price;


    }


}
