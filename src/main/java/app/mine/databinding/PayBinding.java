/*
 * Abstract holder for a payment screen layout. It keeps one final reference per view, each passed
 * once to the constructor, plus the nested action bar binding. The view model is a plain mutable
 * field, and the class declares no binding logic of its own.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ActionBarBinding;

import com.hs.stsh.android.mine.ui.pay.PayViewModel;
import com.velvoria.android.common.view.shape.ShapeTextView;
import com.velvoria.android.common.widget.RoundCornerImageView;

public abstract class PayBinding extends ViewDataBinding {
  /**
   * Starts out null; nothing in this class assigns it.
   */
  public PayViewModel viewModel;

  public final ImageView avatarImage;

  public final ShapeTextView submitButton;

  public final AppCompatEditText amountInput;

  public final ActionBarBinding actionBar;

  public final TextView incomeText;

  public final RoundCornerImageView shopImage;

  public final TextView tipText;

  public final ShapeTextView fullPayButton;

  public final ShapeTextView halfPayButton;

  public final ImageView clearIcon;

  public final TextView subtitleText;

  public PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ShapeTextView submitButton, AppCompatEditText amountInput,
      ActionBarBinding actionBar, TextView incomeText, RoundCornerImageView shopImage,
      TextView tipText, ShapeTextView fullPayButton, ShapeTextView halfPayButton,
      ImageView clearIcon, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.submitButton = submitButton;
    this.amountInput = amountInput;
    this.actionBar = actionBar;
    // Marks the included action bar binding as contained in this one, so it is handled together
    // with its parent binding.
    setContainedBinding(actionBar);
    this.incomeText = incomeText;
    this.shopImage = shopImage;
    this.tipText = tipText;
    this.fullPayButton = fullPayButton;
    this.halfPayButton = halfPayButton;
    this.clearIcon = clearIcon;
    this.subtitleText = subtitleText;
  }
}
