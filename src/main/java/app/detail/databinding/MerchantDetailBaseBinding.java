/*
 * Stores the included action bar binding and the view-model slot for the merchant detail layout.
 * It registers the action bar as a contained binding, so the action bar is parented to this one.
 */
package app.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding3.ActionBarBinding;

import com.hs.stsh.android.detail.ui.merchant.MerchantDetailViewModel;

public abstract class MerchantDetailBaseBinding extends ViewDataBinding {


    public MerchantDetailViewModel viewModel;
    public final ActionBarBinding actionBar;


    public MerchantDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarBinding ActionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = ActionBar;
        setContainedBinding(this.actionBar);


    }


}
