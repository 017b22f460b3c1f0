/*
 * Holds the scan screen's seven views and the current activity as public fields for ScanBinding,
 * which passes the views in from its mapped slots.
 */
package app.home.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hs.stsh.android.home.ui.qrcode.ScanActivity;

public abstract class ScanBindingBase extends ViewDataBinding {
  public final ImageView backButton;

  public final ConstraintLayout containerLayout;

  public final ImageView lightButton;

  public final ImageView albumButton;

  public final ImageView helpIcon;

  public final TextView hintText;

  public final ZXingView scannerView;

  /**
   * Left non-final and unset here; it stays null until setActivity, so readers must check for
   * null.
   */
  public ScanActivity activity;

  /**
   * The local field count is passed on to the base binding; ScanBinding passes 0.
   */
  public ScanBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout containerLayout, ImageView lightButton,
      ImageView albumButton, ImageView helpIcon, TextView hintText, ZXingView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.lightButton = lightButton;
    this.albumButton = albumButton;
    this.helpIcon = helpIcon;
    this.hintText = hintText;
    this.scannerView = scannerView;
  }
}
