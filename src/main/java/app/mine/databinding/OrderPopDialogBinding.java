/*
 * Abstract holder for an order pop-up dialog layout, exposing only its mutable view model variable
 * for binding.
 */
package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.mine.ui.payorder.OrderPopDialogVM;

public abstract class OrderPopDialogBinding extends ViewDataBinding {
  public OrderPopDialogVM viewModel;

  public OrderPopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
