/*
 * Abstract binding base that keeps the share-card dialog view model together with a RecyclerView
 * and a title TextView taken from the inflated layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardWithLocalDialogVM;

public abstract class AbstractBottomShareCardWithLocalBinding extends ViewDataBinding {

    public BottomShareCardWithLocalDialogVM mViewModel;

  public final RecyclerView recyclerView;

    public final TextView titleText;

  /**
   * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public AbstractBottomShareCardWithLocalBinding(final Object bindingComponent,
      final View root, final int localFieldCount, final RecyclerView recyclerView,
      final TextView titleView) {
    super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    this.titleText = titleView;
  }
}
