/*
 * Binds one date-tab item: the tab bean supplies the label text and, through its observable
 * selected flag, the label color and shape background; the position and the view model's item list
 * decide the label's start offset and whether the indicator shows. Clicking the row hands the tab
 * and its position to the view model's onTabClick. Setters, the selected field and the list each
 * set their own dirty bit, and executeBindings recomputes only the values whose masks those bits
 * hit.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.main.BindingVariables;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;
import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;

import com.velvoria.android.common.bean.ChannelTabBean;
import com.velvoria.android.common.viewmodel.dateTab.DateTabVm;

public class DateTabItemBindingImpl extends DateTabBaseBinding implements ClickListener.ItemClickCallback {

  // Included layouts
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  // View IDs
  public static final SparseIntArray sViewsWithIds =
      null;

  public final LinearLayout rootLayout;

  public final TextView labelText;

  public final android.view.View indicatorView;

  public final android.view.View.OnClickListener callback;

  /**
   * Bits: 0x1 selected field, 0x2 items list, 0x4 tab bean, 0x8 position, 0x10 view model, 0x20
   * full rebind. Higher bits are set only inside executeBindings to record which branch a value
   * took.
   */
  public long mDirtyFlags = -1;

  public DateTabItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DateTabItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
      // Two local slots are observed: 0 for the tab's selected field, 1 for the view model's items
      // list.
      super(bindingComponent, root, 2);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.labelText = (TextView) bindings[1];
    this.labelText.setTag(null);

    this.indicatorView = (android.view.View) bindings[2];
    this.indicatorView.setTag(null);

    setRootTag(root);

    // listeners
    this.callback = new ClickListener(this, 1);
    // rebind after listeners created.
    invalidateAll();
  }

  /**
   * Row click: skipped while no view model is set; a null position unboxes to 0, so the view model
   * then receives index 0.
   */
  @Override
  public final void onItemClick(int v, android.view.View view) {

    // viewModel
    final DateTabVm viewModel = this.viewModel;
    // channelTab
    final ChannelTabBean channelTab = this.channelTab;
    // position
    final Integer position = this.tabIndex;

    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onTabClick(channelTab, ViewDataBinding.safeUnbox(position));
    }
  }

  /**
   * Stores the tab bean under the item variable id and flags 0x4, which feeds both the label mask
   * 0x24 and the selection mask 0x25.
   */
  public void setChannelTab(ChannelTabBean channelTab) {
    this.channelTab = channelTab;
    synchronized (this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }
  public void setViewModel(DateTabVm viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.item == variableId) {
      setChannelTab((ChannelTabBean) variable);
    }
    else if (BindingVariables.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BindingVariables.viewModel == variableId) {
      setViewModel((DateTabVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Handles local slot 1, the view model's items list; a change can shift which position counts as
   * last, so bit 0x2 is part of the indicator mask 0x3a.
   */
  public final boolean onChangeItem(androidx.databinding.ObservableArrayList<ChannelTabBean> item, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  /**
   * Handles local slot 0, the tab's selected field; bit 0x1 re-runs the color and background work
   * under mask 0x25.
   */
  public final boolean onChangeViewModelSelected(androidx.databinding.ObservableField<Boolean> viewModelSelected, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // channelTab
    final ChannelTabBean channelTab = this.channelTab;
    // position
    final java.lang.Integer position = this.tabIndex;
    // viewModel
    final DateTabVm viewModel = this.viewModel;

    int labelTextColor = 0;
    java.lang.String channelTabName = null;
    boolean safeUnboxBoolean = false;
    int positionSafeUnboxInt = 0;
    // channelTab.isSelect()
    androidx.databinding.ObservableField<Boolean> viewModelSelected = null;
    // channelTab.isSelect().get()
    Boolean viewModelSelectedGet = null;
    // viewModel.items
    androidx.databinding.ObservableArrayList viewModelItems = null;
    boolean positionIsFirst = false;
    boolean positionIsLast = false;
    int labelTextFirstTabOffset = 0;
    int indicatorVisibility = 0;

    // 0x25 covers selected-field change, new tab bean and full rebind. A null tab or field gives a
    // null Boolean, which safeUnbox turns into false, so the tab shows as unselected.
    if ((dirtyFlags & 0x25L) != 0) {

        // read channelTab.isSelect()
        if (channelTab != null) {
          viewModelSelected = channelTab.isSelect();
        }
        updateRegistration(0, viewModelSelected);


        if (viewModelSelected != null) {
          // read channelTab.isSelect().get()
          viewModelSelectedGet = viewModelSelected.get();
        }


        safeUnboxBoolean = ViewDataBinding.safeUnbox(viewModelSelectedGet);
        if((dirtyFlags & 0x25L) != 0) {
          if(safeUnboxBoolean) {
                // Selected sets 0x2000 and unselected 0x1000; these branch bits decide below which
                // background color is read, e.g. selected yields the E4EDFF color, not F4F4F4.
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x1000L;
          }
        }


        labelTextColor = safeUnboxBoolean ? ViewDataBinding.getColorFromResource(this.labelText, ColorRes.color_457AE6) : ViewDataBinding.getColorFromResource(this.labelText, ColorRes.color_646464);

        if ((dirtyFlags & 0x24L) != 0 && channelTab != null) {
          // read channelTab.name
          channelTabName = channelTab.getName();
        }
    }
    // 0x3a covers items change, position change, new view model and full rebind, the inputs to the
    // first and last tests; the view model is read only for its list size.
    if ((dirtyFlags & 0x3aL) != 0) {

        positionSafeUnboxInt = ViewDataBinding.safeUnbox(position);
        // read viewModel.items
        if (viewModel != null) {
          viewModelItems = viewModel.getItems();
        }
        updateRegistration(1, viewModelItems);
        if ((dirtyFlags & 0x28L) != 0) {

                // A null position unboxes to 0 and so counts as the first tab; the first tab gets
                // its own start offset value, every other tab 44.
                positionIsFirst = (positionSafeUnboxInt) == (0);
                if((dirtyFlags & 0x28L) != 0) {
                  if(positionIsFirst) {
                        dirtyFlags |= 0x800L;
                  }
                  else {
                        dirtyFlags |= 0x400L;
                  }
                }
                labelTextFirstTabOffset = positionIsFirst ? -12345 : 44;
        }

                // read position == viewModel.items.size() - 1
                positionIsLast = (positionSafeUnboxInt) == ((viewModelItems != null ? viewModelItems.size() : 0) - 1);
                if((dirtyFlags & 0x3aL) != 0) {
                  if(positionIsLast) {
                        dirtyFlags |= 0x200L;
                  }
                  else {
                        dirtyFlags |= 0x100L;
                  }
                }
                // Example: with 3 items, position 2 is last and its indicator is INVISIBLE while
                // positions 0 and 1 stay VISIBLE; with no list the size counts as 0, so the last
                // index is -1 and no position matches.
                indicatorVisibility = positionIsLast ? View.INVISIBLE : View.VISIBLE;
    }
    final int viewModelSelectedGetColorRange_026394720Viewcolor_F4F4F4 = ((dirtyFlags & 0x1000L) != 0) ? ColorRes.color_F4F4F4 : 0;
    final int viewModelSelectedGetColorRange_026394720Viewcolor_E4EDFF = ((dirtyFlags & 0x2000L) != 0) ? ColorRes.color_E4EDFF : 0;
    // Picks the background color from the branch-bit values above; outside mask 0x25 it stays 0,
    // and the background call is skipped then.
    final int viewModelSelectedViewModelSelectedGetColorRangeViewcolor_E4EDFFViewcolor_F4F4F4 = ((dirtyFlags & 0x25L) != 0) ? ((safeUnboxBoolean) ? (viewModelSelectedGetColorRange_026394720Viewcolor_E4EDFF) : (viewModelSelectedGetColorRange_026394720Viewcolor_F4F4F4)) : 0;

    if ((dirtyFlags & 0x20L) != 0) {
      // Row click listener and AutoLayout values for the row and indicator are set only on the
      // full pass.
      ClickUtils.setDebouncedClickListener(this.rootLayout, this.callback);

      AutoLayout.applyLayout(rootLayout, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
      AutoLayout.applyLayout(indicatorView, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, channelTabName);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      this.labelText.setTextColor(labelTextColor);
      ViewUtils.setSelected(this.labelText, viewModelSelectedGet);
      ShapeUtils.applyShapeBackground(labelText, 22, 0, 0, 0, 0, 0, viewModelSelectedViewModelSelectedGetColorRangeViewcolor_E4EDFFViewcolor_F4F4F4, 0, 0, 0, 0, 0, true, 0, 0.0F);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      AutoLayout.applyLayout(labelText, 0, 0, 0, 0, 0, 0, 0, 0, 0, labelTextFirstTabOffset, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 0, 0);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

      this.indicatorView.setVisibility(indicatorVisibility);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((androidx.databinding.ObservableField) observable, fieldId);
      case 1 :
        return onChangeItem((androidx.databinding.ObservableArrayList) observable, fieldId);
    }
    return false;
  }


  /**
   * Stores the index in tabIndex and flags 0x8, which drives both the offset mask 0x28 and the
   * indicator mask 0x3a.
   */
  public void setPosition(Integer position) {
    this.tabIndex = position;
    synchronized (this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.position);
    super.requestRebind();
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
      // Replaces all pending bits with 0x20 alone; every mask in executeBindings includes 0x20, so
      // the next pass recomputes everything.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }
}
