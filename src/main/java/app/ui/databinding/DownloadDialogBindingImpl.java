/*
 * Binds a download dialog to its view model: an observable progress integer drives the progress
 * bar, an observable spannable string fills the subtitle, and an observable string fills the
 * status text, whose click calls onCancel on the view model. Each of the three fields has its own
 * local slot and dirty bit, so a progress change only touches the bar. The full pass from
 * invalidateAll applies AutoLayout values and attaches the debounced click listener.
 */
package app.ui.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.main.BindingVariables;
import ui.click.ClickListener;
import app.util.AutoLayout;
import app.ui.widget2.ClickUtils;

import com.velvoria.android.common.dialog.DownloadDialogVM;

public class DownloadDialogBindingImpl extends DownloadDialogBaseBinding implements ClickListener.ItemClickCallback {

  // Included layouts
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  // View IDs
  public static final SparseIntArray sViewsWithIds =
      null;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ProgressBar progressBar;

  public final TextView statusText;

  public final android.view.View.OnClickListener callback;

  /**
   * Bits: 0x1 progress, 0x2 cancel text, 0x4 progress text, 0x8 view model replaced, 0x10 full
   * rebind; -1 leaves all set until the first pass.
   */
  public long mDirtyFlags = -1;

  public DownloadDialogBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // Five views are mapped: 0 root, 1 title, 2 subtitle, 3 progress bar, 4 status text.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DownloadDialogBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
      // Three local slots: 0 progress, 1 cancel text, 2 progress text.
      super(bindingComponent, root, 3);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);

    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);

    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);

    this.statusText = (TextView) bindings[4];
    this.statusText.setTag(null);

    setRootTag(root);

    // listeners
    this.callback = new ClickListener(this, 1);
    // rebind after listeners created.
    invalidateAll();
  }

  /**
   * Status-text click: ignored while no view model is set, otherwise forwards to onCancel.
   */
  @Override
  public final void onItemClick(int v, android.view.View view) {

    // viewModel
    final DownloadDialogVM viewModel = this.viewModel;

    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onCancel();
    }
  }
  /**
   * A new view model flags 0x8, which lies in all three field masks, so progress, cancel text and
   * progress text are all re-read and re-observed.
   */
  public void setViewModel(DownloadDialogVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((DownloadDialogVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Handles local slot 1, which executeBindings registers with cancelText; the catch-all field id
   * sets bit 0x2, re-running the status text.
   */
  public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> viewModelSubtitle, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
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

    int viewModelProgressGetValueInt = 0;
    java.lang.String viewModelCancelTextValue = null;
    android.text.SpannableString viewModelProgressTextValue = null;
    // viewModel
    final DownloadDialogVM viewModel = this.viewModel;
    // viewModel.progress
    androidx.databinding.ObservableField<Integer> viewModelProgress = null;
    // viewModel.cancelText
    androidx.databinding.ObservableField<String> viewModelCancelText = null;
    // viewModel.progressText
    androidx.databinding.ObservableField<SpannableString> viewModelProgressText = null;

    // 0x1f is the union of the three field masks 0x19, 0x1a and 0x1c; each adds one field bit to
    // 0x18, the new-view-model and full-rebind bits.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.progress
                viewModelProgress = null;
                if (viewModel != null) {
                  viewModelProgress = viewModel.getProgress();
                }
                updateRegistration(0, viewModelProgress);


                // read the unboxed viewModel.progress.value
                viewModelProgressGetValueInt = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.cancelText
                viewModelCancelText = null;
                if (viewModel != null) {
                  viewModelCancelText = viewModel.getCancelText();
                }
                updateRegistration(1, viewModelCancelText);


                if (viewModelCancelText != null) {
                  // read viewModel.cancelText.value
                  viewModelCancelTextValue = viewModelCancelText.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.progressText
                viewModelProgressText = null;
                if (viewModel != null) {
                  viewModelProgressText = viewModel.getProgressText();
                }
                // Slot 2 observes progressText; a change there sets bit 0x4 through
                // onChangeViewModelStatus, refreshing the subtitle.
                updateRegistration(2, viewModelProgressText);


                if (viewModelProgressText != null) {
                  // read viewModel.progressText.value
                  viewModelProgressTextValue = viewModelProgressText.get();
                }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Only the full pass applies AutoLayout values to the root, texts and bar and attaches the
      // debounced cancel click; none of these read the view model.
      AutoLayout.applyLayout(rootLayout, 620, 376, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
      AutoLayout.applyLayout(titleText, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
      AutoLayout.applyLayout(subtitleText, 0, 0, 0, 0, 0, 0, 0, 124, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
      AutoLayout.applyLayout(progressBar, 524, 20, 0, 0, 0, 0, 0, 204, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
      ClickUtils.setDebouncedClickListener(this.statusText, this.callback);

      AutoLayout.applyLayout(statusText, 0, 56, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The subtitle shows progressText, so it updates on bit 0x4 and not on 0x2.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelProgressTextValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.progressBar.setProgress(viewModelProgressGetValueInt);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The status text shows cancelText and updates on bit 0x2; a null value reaches setText as
      // null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelCancelTextValue);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Routes a change from each observed field, by its local slot, to the handler that sets that
    // slot's dirty bit; a true return asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.databinding.ObservableField) observable, fieldId);
      case 1 :
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField) observable, fieldId);
      case 2 :
        return onChangeViewModelStatus((androidx.databinding.ObservableField) observable, fieldId);
    }
    return false;
  }
  /**
   * Handles local slot 2, the progressText field; bit 0x4 re-runs the subtitle.
   */
  public final boolean onChangeViewModelStatus(androidx.databinding.ObservableField<SpannableString> viewModelStatus, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  /**
   * Handles local slot 0, the progress field; bit 0x1 re-runs the progress bar.
   */
  public final boolean onChangeViewModelProgress(androidx.databinding.ObservableField<Integer> viewModelProgress, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  /**
   * True while any bit, including the full-rebind bit, still waits for executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits with 0x10, which every field mask contains, so the next pass
      // rebuilds all views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
