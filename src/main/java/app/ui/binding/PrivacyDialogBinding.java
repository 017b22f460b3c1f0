/*
 * Binds the privacy agreement dialog to a PrivacyAgreementDialogVM: it fills two text views with
 * Spanned text built by the view model, enables link clicks on both, and gives the agree button a
 * shape background. Two dirty bits drive this: 0x1 marks a new view model and 0x2 a full
 * invalidation. executeBindings rebuilds the texts when either bit is set, while the link and
 * background setup runs only on a full invalidation.
 */
package app.ui.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hs.stsh.android.app.ui.splash.PrivacyAgreementDialogVM;
import com.yc.kernel.R;

import app.privacy.LinkMovementKt;
import app.ui.widget2.ShapeUtils;

public class PrivacyDialogBinding extends PrivacyDialogBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title and cancel views are found by id and placed in slots 4 and 5, while slots 0 to 3
    // come from binding tags.
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(cn.jiguang.sdk.R.id.cancel, 5);
  }

  public final TextView contentText;

  public final TextView footerText;

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public PrivacyDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PrivacyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor receives the cancel, agree and title views from slots 5, 3 and 4.
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText = (TextView) bindings[1];
    this.contentText.setTag(null);
    this.footerText = (TextView) bindings[2];
    this.footerText.setTag(null);
    this.agreeButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setViewModel(PrivacyAgreementDialogVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Only the view-model bit is set, so a later change of view model rebuilds the texts without
      // redoing the link and background setup.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 13 :
        setViewModel((PrivacyAgreementDialogVM) variable);
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PrivacyAgreementDialogVM viewModel = this.viewModel;
    Spanned viewModelBuildSdkInfoTextJavaLangObjectNull = null;
    Spanned viewModelBuildPrivacyDialogTextJavaLangObjectNull = null;

    // Example: right after construction the flags are 0x2, and setting a view model ORs in 0x1 to
    // give 0x3, so this pass builds both texts and the 0x2 block below also runs. With a null view
    // model both Spanned values stay null and the text views are given null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.buildSdkInfoText()
        viewModelBuildSdkInfoTextJavaLangObjectNull = viewModel.buildSdkInfoText();
        // read viewModel.buildPrivacyDialogText()
        viewModelBuildPrivacyDialogTextJavaLangObjectNull = viewModel.buildPrivacyDialogText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.contentText, viewModelBuildSdkInfoTextJavaLangObjectNull);
      TextViewBindingAdapter.setText(this.footerText, viewModelBuildPrivacyDialogTextJavaLangObjectNull);
    }
    // Runs only on a full invalidation, such as the first pass after construction.
    if ((dirtyFlags & 0x2L) != 0) {
      LinkMovementKt.enableLinkMovement(this.contentText, 1);
      LinkMovementKt.enableLinkMovement(this.footerText, 1);
      ShapeUtils.applyShapeBackground(this.agreeButton, 2, 0, 0, 0, 0, 0, cn.jiguang.sdk.R.color.color_hs_main, 0, cn.jiguang.sdk.R.color.color_hs_main_press, 0, 0, 0, true, 0, 0);
    }
  }
}
