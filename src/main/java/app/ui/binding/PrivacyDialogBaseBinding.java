package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hs.stsh.android.app.ui.splash.PrivacyAgreementDialogVM;

/**
 * Abstract binding for the privacy dialog: it stores the agree button and exposes a public view
 * model field that subclasses set. The cancel and title views are accepted but not kept.
 */
public abstract class PrivacyDialogBaseBinding extends ViewDataBinding {
  public final TextView agreeButton;

  public PrivacyAgreementDialogVM viewModel;

  public PrivacyDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView agreeButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
  }
}
