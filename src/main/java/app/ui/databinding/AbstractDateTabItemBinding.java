/*
 * Abstract binding base for one date-tab item, holding the tab bean, its position and the tab view
 * model as variables plus the label TextView from the layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.DateTabBean;
import com.velvoria.android.common.viewmodel.dateTab.DateTabVm;

public abstract class AbstractDateTabItemBinding extends ViewDataBinding {

    public DateTabBean mTabItem;

    public Integer mPosition;

    public DateTabVm mViewModel;

    public final TextView labelText;

  public AbstractDateTabItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView labelText) {
    super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
  }
}
