/*
 * Holds the search bar's icon and text input plus the current view model as public fields for
 * SearchBinding, which supplies the views from its mapped slots.
 */
package app.home.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.home.ui.search.SearchAllVM;

public abstract class SearchBindingBase extends ViewDataBinding {
  public final ImageView leadingIcon;

  public final AppCompatEditText searchInput;

  /**
   * Null until setViewModel is called.
   */
  public SearchAllVM viewModel;

  public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.searchInput = searchInput;
  }
}
