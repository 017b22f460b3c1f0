/*
 * Binds a list's empty state: the view model's observable image resource goes to the empty image
 * and its observable text to the empty text. Each of the two fields is watched in its own local
 * slot, and a change marks only its own dirty bit, so executeBindings reloads the image or resets
 * the text independently. The full pass from invalidateAll also marks the root selected and
 * applies AutoLayout values to the text.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.main.BindingVariables;
import app.databinding.main.IdRes;
import app.util.AutoLayout;
import app.util.ImageUtils;
import app.util.ViewUtils;

import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.Empty;

public class CommonEmptyBindingImpl extends AbstractCommonListBinding {

  // Included layouts
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  // View IDs
  public static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      // Lets mapBindings put the retry button, found by id rather than by tag, in slot 3 of the
      // bindings array.
      sViewsWithIds.put(IdRes.button_retry, 3);
  }

  /**
   * Bits: 0x1 image field changed, 0x2 text field changed, 0x8 view model replaced, 0x10 full
   * rebind; -1 leaves every bit set until the first pass.
   */
  public long mDirtyFlags = -1;

  public CommonEmptyBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CommonEmptyBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
      // Slot order: 0 root, 1 image, 2 empty text, 3 retry button; two observable local fields are
      // reserved.
      super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );

    this.rootLayout.setTag(null);

    this.emptyImage.setTag(null);

    this.emptyText.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  /**
   * A new view model flags 0x8, which is part of both the image mask 0x19 and the text mask 0x1a,
   * so both fields are re-read.
   */
  public void setViewModel(CommonListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  public void setEmpty(Empty empty) {
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.empty == variableId) {
      setEmpty((Empty) variable);
    }
    else if (BindingVariables.viewModel == variableId) {
      setViewModel((CommonListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Handles local slot 0, the emptyImageRes field registered in executeBindings; only the
   * catch-all field id sets bit 0x1 and asks for a rebind.
   */
  public final boolean onChangeViewModelCount(androidx.databinding.ObservableField<Integer> viewModelCount, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  /**
   * Handles local slot 1, the emptyText field; the catch-all field id sets bit 0x2.
   */
  public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> viewModelTitle, int fieldId) {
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

    java.lang.String viewModelTitleValue = null;
    // viewModel
    final CommonListViewModel viewModel = this.viewModel;
    // viewModel.emptyImageRes
    androidx.databinding.ObservableField viewModelEmptyImageRes = null;
    // viewModel.emptyImageRes.value
    Integer viewModelEmptyImageResValue = null;
    // viewModel.emptyText
    androidx.databinding.ObservableField viewModelEmptyText = null;

    // 0x1b is the union of the image mask 0x19 and the text mask 0x1a; for example a text change
    // alone (0x2) skips the image branch because 0x2 & 0x19 is 0.
    if ((dirtyFlags & 0x1bL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.emptyImageRes
                if (viewModel != null) {
                  viewModelEmptyImageRes = viewModel.getEmptyImageRes();
                }
                // Observe the current image field in slot 0, dropping any observer on an older
                // one; a null view model leaves both field and value null.
                updateRegistration(0, viewModelEmptyImageRes);


                if (viewModelEmptyImageRes != null) {
                  // read viewModel.emptyImageRes.value
                  viewModelEmptyImageResValue = (Integer) viewModelEmptyImageRes.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.emptyText
                if (viewModel != null) {
                  viewModelEmptyText = viewModel.getEmptyText();
                }
                updateRegistration(1, viewModelEmptyText);


                if (viewModelEmptyText != null) {
                  // read viewModel.emptyText.value
                  viewModelTitleValue = (String) viewModelEmptyText.get();
                }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      ViewUtils.setSelected(rootLayout, Boolean.valueOf(true));

      AutoLayout.applyLayout(emptyText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Receives a null Integer when the view model or its field is null; how that is handled is
      // up to ImageUtils.
      ImageUtils.loadImage(this.emptyImage, viewModelEmptyImageResValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModelTitleValue);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCount((androidx.databinding.ObservableField) observable, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField) observable, fieldId);
    }
    return false;
  }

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
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
