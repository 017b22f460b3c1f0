package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding the icon ImageView and title TextView of the tab indicator; the
 * constructor accepts a dot view as well but does not keep it.
 */
public abstract class TabIndicatorBaseBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public TabIndicatorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotView, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
