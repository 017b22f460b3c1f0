/*
 * Abstract base for a date tab binding with no view fields; it only holds a tab index, a DateTabVm
 * and a ChannelTabBean for a subclass to set and bind.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.ChannelTabBean;
import com.velvoria.android.common.viewmodel.dateTab.DateTabVm;

public abstract class DateTabBaseBinding extends ViewDataBinding {

    public Integer tabIndex;
    public DateTabVm viewModel;
    public ChannelTabBean channelTab;
     public DateTabBaseBinding(Object BindingComponent, View root, int localFieldCount
    ) {
        super(BindingComponent, root, localFieldCount);
            }
}
