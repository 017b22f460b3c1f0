/*
 * Abstract binding base for a list's empty state, holding the list view model plus the root
 * layout, empty-state image and empty-state text views that a subclass hands in.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.mvvm.CommonListViewModel;

public abstract class AbstractCommonListBinding extends ViewDataBinding {

    public CommonListViewModel viewModel;

  public final ConstraintLayout rootLayout;

    public final ImageView emptyImage;

    public final TextView emptyText;

  public AbstractCommonListBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView buttonRetry,
      final ConstraintLayout rootLayout,
          final ImageView emptyImage, final TextView emptyText) {
    // localFieldCount sets how many observable fields a subclass may register.
    super(bindingComponent, root, localFieldCount
    );
        this.rootLayout = rootLayout;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }
}
