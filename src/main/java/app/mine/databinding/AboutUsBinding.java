/*
 * Abstract holder for an about-screen layout's views and its view model. The constructor takes
 * each view reference once and keeps it in a final field. The view model stays a mutable field
 * that the subclass setter fills in.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding3.ActionBarBinding;

import com.hs.stsh.android.mine.ui.aboutus.AboutUsViewModel;
import com.velvoria.android.common.widget.RoundCornerImageView;

public abstract class AboutUsBinding extends ViewDataBinding {
  /**
   * Stays null until AboutUsBindingImpl.setViewModel assigns it, and it may be set back to null.
   */
  public AboutUsViewModel viewModel;

  public final View topSpace;

  public final View logoutRow;

  public final View policyRow;

  public final View privacyRow;

  public final View userAgreementRow;

  public final TextView versionText;

  public final ImageView logoutArrow;

  public final ActionBarBinding actionBar;

  public final RoundCornerImageView avatarImage;

  public final TextView copyrightText;

  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topSpace, View logoutRow, View policyRow, View privacyRow, View userAgreementRow,
      TextView versionText, ImageView logoutArrow, ActionBarBinding actionBar,
      RoundCornerImageView avatarImage, TextView copyrightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topSpace = topSpace;
    this.logoutRow = logoutRow;
    this.policyRow = policyRow;
    this.privacyRow = privacyRow;
    this.userAgreementRow = userAgreementRow;
    this.versionText = versionText;
    this.logoutArrow = logoutArrow;
    this.actionBar = actionBar;
    // Marks the included action bar binding as contained in this one; the subclass forwards
    // invalidation, pending checks, the lifecycle owner and execution passes to it.
    setContainedBinding(actionBar);
    this.avatarImage = avatarImage;
    this.copyrightText = copyrightText;
  }
}
