/*
 * Binds a bottom share-card dialog: the view model's observable item list and item binding feed a
 * RecyclerView adapter, and a click on the title text calls dismissDialog2 on the view model.
 * Setting the view model or a change to its list marks bits in mDirtyFlags and requests a rebind;
 * executeBindings reads and clears those bits under the lock and updates only the views those bits
 * cover. AutoLayout values, the click listener and the title background are applied only on the
 * full pass that invalidateAll requests.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.main.BindingVariables;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;
import app.util.AutoLayout;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;

import com.velvoria.android.common.bean.BottomShareBean;
import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM;

public class BottomShareCardDialogBindingImpl extends BottomShareCardBaseBinding implements ClickListener.ItemClickCallback {

  // Included layouts
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  // View IDs
  public static final SparseIntArray sViewsWithIds =
      null;

  public final LinearLayout rootLayout;

  public final android.view.View.OnClickListener callback;

  /**
   * Bit flags of pending work: 0x1 item list changed, 0x4 view model replaced, 0x8 full rebind.
   * Starting at -1 sets every bit, so hasPendingBindings reports true until the first pass.
   */
  public long mDirtyFlags = -1;

  public BottomShareCardDialogBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // mapBindings walks root and returns a three-slot array: index 0 the root LinearLayout, 1 the
    // RecyclerView, 2 the title TextView.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BottomShareCardDialogBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
      super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );

    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find this view.
    this.rootLayout.setTag(null);

    this.recyclerView.setTag(null);

    this.titleView.setTag(null);

    setRootTag(root);

    // listeners
    this.callback = new ClickListener(this, 1);
    // rebind after listeners created.
    invalidateAll();
  }

  /**
   * Click entry for the title text; nothing happens while no view model is set, otherwise
   * dismissDialog2 is called on it.
   */
  @Override
  public final void onItemClick(int v, android.view.View view) {

    // viewModel
    final BottomShareCardDialogVM viewModel = this.viewModel;

    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.dismissDialog2();
    }
  }
  public void setShareData(BottomShareBean shareData) {
  }
  /**
   * Stores the view model and flags bit 0x4 so the next pass re-reads its items and item binding,
   * then notifies observers and schedules that pass.
   */
  public void setViewModel(BottomShareCardDialogVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.item == variableId) {
      setShareData((BottomShareBean) variable);
    }
    else if (BindingVariables.viewModel == variableId) {
      setViewModel((BottomShareCardDialogVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Handles local slot 0, the view model's items list; only the catch-all field id marks bit 0x1
   * and returns true to request a rebind.
   */
  public final boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<Item> viewModelItems, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing the flags under the lock lets changes that arrive during this pass set
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    final BottomShareCardDialogVM viewModel = this.viewModel;
    int titleViewViewcolor_E6E6E6 = 0;
    int titleViewViewcolor_FFFFFF = 0;
    // viewModel.items
    androidx.databinding.ObservableArrayList viewModelItems = null;
    // viewModel.itemBinding
    me.tatarka.bindingcollectionadapter2.OnItemBind<Item> viewModelItemBinding = null;

    if ((dirtyFlags & 0x8L) != 0) {

            titleViewViewcolor_E6E6E6 = ColorRes.color_E6E6E6;
            titleViewViewcolor_FFFFFF = ColorRes.color_FFFFFF;
    }
    // 0xd combines list change, new view model and full rebind; any of them means the adapter
    // inputs are read again. With no view model both stay null.
    if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.items
                if (viewModel != null) {
                  viewModelItems = viewModel.getItems();
                  viewModelItemBinding = viewModel.getItemBinding();
                }
                // Slot 0 now observes the current list; passing null drops the observer left on an
                // earlier list.
                updateRegistration(0, viewModelItems);
    }

    // AutoLayout values, the debounced title click and the title's shape background are set only
    // on the full pass, since none of them read the view model.
    if ((dirtyFlags & 0x8L) != 0) {
      AutoLayout.applyLayout(rootLayout, 750, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
      AutoLayout.applyLayout(recyclerView, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
      ClickUtils.setDebouncedClickListener(this.titleView, this.callback);

      AutoLayout.applyLayout(titleView, 0, 88, 0, 0, 0, 0, 0, 40, 24, 30, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);
      ShapeUtils.applyShapeBackground(titleView, 8, 0, 0, 0, 0, 0, titleViewViewcolor_FFFFFF, 0, titleViewViewcolor_E6E6E6, 0, 0, 0, true, 0, 0.0F);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelItemBinding), viewModelItems, null, null, null, null);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((androidx.databinding.ObservableArrayList) observable, fieldId);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
