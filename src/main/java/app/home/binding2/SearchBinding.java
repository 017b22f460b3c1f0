/*
 * Binds the search bar to a search view model with two-way text: keyword flows into the input,
 * edits flow back through an inverse listener, and each edit is also reported to the view model
 * through a reusable text watcher. A clear button shows only while the view model's clearVisible
 * flag is true. Setting the view model or an observed field marks dirty bits, and executeBindings
 * uses those bits to redo only the affected views, with bit 0x8 forcing the one-time colours,
 * shapes, layout and click wiring.
 */
package app.home.binding2;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.binding.BindingVariables;
import app.home.binding.ColorResources;
import app.home.listener.ItemClickListener;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util.AutoLayout;

import com.hs.stsh.android.home.ui.search.SearchAllVM;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchBinding extends SearchBindingBase implements ItemClickListener.OnItemClickListener {
public static final ViewDataBinding.IncludedLayouts sIncludes  = null;

/**
 * With no views found by id, all six slots come from tagged views.
 */
public static final SparseIntArray sViewsWithIds  = null;

// views
public final ConstraintLayout mboundView0;
/**
 * The clear button, shown or hidden by clearVisible.
 */
public final ImageView mboundView3;
public final View mboundView4;
/**
 * Tapping this text sends source 2, the search action.
 */
public final TextView mboundView5;

public final View.OnClickListener searchClickListener;
public final View.OnClickListener clearClickListener;

// Inverse Binding Event Handlers
public androidx.databinding.InverseBindingListener inputChangeListener  = new androidx.databinding.InverseBindingListener() {
// Skips the write when the view model or its keyword field is null, so edits made before
// setViewModel are not stored.
@Override
public void onChange() {
// Inverse of viewModel.keyword: writes the edited text back into the view model
String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
// localize variables for thread safety
SearchAllVM viewModel = SearchBinding.this.viewModel;
// viewModel != null

boolean viewModelJavaLangObjectNull = false;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {
androidx.databinding.ObservableField<String> viewModelKeyword = viewModel.getKeyword();
if (viewModelKeyword != null) {
viewModelKeyword.set(callbackArg_0);
}
}
}
};
/**
 * Cached across rebinds so the same watcher instance is reattached when the view model changes.
 */
public SearchTextWatcher textWatcher;

/**
 * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x8.
 */
public long dirtyFlags = -1L;

public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root  ) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}

public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
// Two local fields, keyword at 0 and clearVisible at 1, match the updateRegistration calls in
// executeBindings.
super(bindingComponent, root, 2
,(android.widget.ImageView) bindings[1]
,(androidx.appcompat.widget.AppCompatEditText) bindings[2]
);
this.leadingIcon.setTag(null);
this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView3 = (android.widget.ImageView) bindings[3];
this.mboundView3.setTag(null);
this.mboundView4 = (android.view.View) bindings[4];
this.mboundView4.setTag(null);
this.mboundView5 = (android.widget.TextView) bindings[5];
this.mboundView5.setTag(null);
this.searchInput.setTag(null);
setRootTag(root);
// listeners
searchClickListener = new ItemClickListener(this, 2);
clearClickListener = new ItemClickListener(this, 1);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
// Sets only bit 0x8, which every mask in executeBindings includes, so a full rebind re-reads
// keyword, clearVisible and the watcher as well as the static styling.
dirtyFlags = 0x8l;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (dirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, Object itemClickListener) {
boolean variableSet = true;
if (BindingVariables.viewModel== variableId) {
setViewModel((com.hs.stsh.android.home.ui.search.SearchAllVM) itemClickListener);
}
else {
variableSet = false;
}
    return variableSet;
}

public void setViewModel(SearchAllVM ViewModel) {
this.viewModel = ViewModel;
synchronized(this) {
// Bit 0x4 is inside masks 0xc, 0xd and 0xe, so a new view model refreshes the watcher, the text
// and the clear button together.
dirtyFlags |= 0x4l;
}
notifyPropertyChanged(BindingVariables.viewModel);
super.requestRebind();
}

/**
 * Routes a change from a registered observable to its flag by local field id; any other id is
 * ignored.
 */
@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
 case 0 :
{
return onChangeSearchText((androidx.databinding.ObservableField<String>) object, fieldId);
}
case 1 :
{
return onChangeEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
}
}
return false;
}
public final boolean onChangeSearchText(androidx.databinding.ObservableField<String> searchText, int fieldId) {
// Observable fields report a value change under the all-properties id, so only that id sets a
// flag.
if (fieldId == BindingVariables.all) {
synchronized(this) {
dirtyFlags |= 0x1l;
}
return true;
}
return false;
}
public final boolean onChangeEmptyState(androidx.databinding.ObservableBoolean emptyState, int fieldId) {
if (fieldId == BindingVariables.all) {
synchronized(this) {
dirtyFlags |= 0x2l;
}
return true;
}
return false;
}

@Override
public void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
dirtyFlags = this.dirtyFlags;
this.dirtyFlags = 0;
}
// localize variables for thread safety
// viewModel
SearchAllVM viewModel = this.viewModel;
int viewModelClearVisibleViewVisibleViewGONE = 0;
int color_45B0E6;
int color_trans;
int color_E6E6E6;
int color_white;
// Colour ids are read only on a full rebind; otherwise they stay 0 and are not used, since the
// styling block also needs 0x8.
if ((dirtyFlags & 0x8L) != 0) {
color_45B0E6 = ColorResources.color_45B0E6;
color_trans = ColorResources.color_trans;
color_E6E6E6 = ColorResources.color_E6E6E6;
color_white = ColorResources.color_white;
}
else {
color_white = 0;
color_trans = 0;
color_E6E6E6 = 0;
color_45B0E6 = 0;
}
SearchTextWatcher viewModelTextWatcher;
java.lang.String viewModelSearchTextValue;
if ((dirtyFlags & 0xfL) != 0) {
// A watcher is returned only when the view model is non-null; with a null model, null is passed on
// as the watcher.
if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
SearchTextWatcher watcher = textWatcher;
if (watcher == null) {
watcher = new SearchTextWatcher();
textWatcher = watcher;
}
viewModelTextWatcher = watcher.setViewModel(viewModel);
}
else {
viewModelTextWatcher = null;
}
// Example: a keyword edit sets only 0x1, which passes 0xd so the text is reset, but fails 0xc and
// 0xe so the watcher and clear button are left alone.
if ((dirtyFlags & 0xdL) != 0) {
androidx.databinding.ObservableField<java.lang.String> viewModelSearchText;
if (viewModel != null) {
viewModelSearchText = viewModel.getKeyword();
}
else {
viewModelSearchText = null;
}
updateRegistration(0, viewModelSearchText);
if (viewModelSearchText != null) {
// read viewModel.keyword.get()
viewModelSearchTextValue = viewModelSearchText.get();
}
else {
viewModelSearchTextValue = null;
}
}
else {
viewModelSearchTextValue = null;
}
long clearVisibleFlags = dirtyFlags & 0xeL;
if (clearVisibleFlags != 0) {
androidx.databinding.ObservableBoolean viewModelClearVisible;
if (viewModel != null) {
viewModelClearVisible = viewModel.getClearVisible();
}
else {
viewModelClearVisible = null;
}
updateRegistration(1, viewModelClearVisible);
boolean viewModelClearVisibleValue;
if (viewModelClearVisible != null) {
viewModelClearVisibleValue = viewModelClearVisible.get();
}
else {
viewModelClearVisibleValue = false;
}
if (clearVisibleFlags != 0) {
dirtyFlags |= viewModelClearVisibleValue ? 0x20L : 0x10L;
}
// The visibility stays 0, View.VISIBLE, only when clearVisible is true; a false or missing field
// hides the button with GONE.
if (!viewModelClearVisibleValue) {
viewModelClearVisibleViewVisibleViewGONE = View.GONE;
}
}
}
else {
viewModelTextWatcher = null;
viewModelSearchTextValue = null;
}

if ((dirtyFlags & 0x8L) != 0) {
ShapeUtils.setShapeBg(this.leadingIcon, 0, 0, 0, 0, 0, 0, color_trans, 0, color_E6E6E6, 0, 0, 0, true, 0, 0.0f);
AutoLayout.applyLayout(this.leadingIcon, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
ClickUtils.setOnClick(this.mboundView3, clearClickListener);
AutoLayout.applyLayout(this.mboundView3, 32, 32, 0, 0, 0, 0, 0, 0, 0, 0, 124, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
AutoLayout.applyLayout(this.mboundView4, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 106, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
ClickUtils.setOnClick(this.mboundView5, searchClickListener);
AutoLayout.applyLayout(this.mboundView5, 84, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 0, 0);
AutoLayout.applyLayout(this.searchInput, 0, 72, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0, 0, 0, 194, 0, 0, 0, 0, 0, 28, 0, 0);
ShapeUtils.setShapeBg(this.searchInput, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, color_white, 0, false, color_45B0E6, 1.0f);
}
if ((dirtyFlags & 0xeL) != 0) {
this.mboundView3.setVisibility(viewModelClearVisibleViewVisibleViewGONE);
}
if ((dirtyFlags & 0xdL) != 0) {
TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextValue);
}
if ((dirtyFlags & 0xcL) != 0) {
// Attaches the after-change watcher and the inverse listener that writes edits back to keyword;
// the before and on-change callbacks are left null.
TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, viewModelTextWatcher, inputChangeListener);
}
}
// callback impls
@Override
public final void onItemClick(int sourceId , View callbackArg_0) {
// Source 1 clears the keyword and source 2 passes the clicked view to onEditorAction; both do
// nothing without a view model.
switch (sourceId) {
case 1: {
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel
com.hs.stsh.android.home.ui.search.SearchAllVM viewModel = this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {

viewModel.clearKeyword();
}
break;
}
case 2: {
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel
com.hs.stsh.android.home.ui.search.SearchAllVM viewModel = this.viewModel;

viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {

viewModel.onEditorAction(callbackArg_0);
}
break;
}
}
}
    /* flag mapping
        flag 0 (0x1l): viewModel.keyword
        flag 1 (0x2l): viewModel.clearVisible
        flag 2 (0x4l): viewModel
        flag 3 (0x8l): null
        flag 4 (0x10l): viewModel.clearVisible is false
        flag 5 (0x20l): viewModel.clearVisible is true
    flag mapping end*/

    public static class SearchTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public SearchAllVM viewModel ;

        /**
         * Returns null for a null model so the caller attaches no watcher; otherwise returns
         * itself for reuse.
         */
        public SearchTextWatcher setViewModel(SearchAllVM vm) {
            this.viewModel = vm;
            if (this.viewModel == null) {
                return null;
            }
            return this;
        }
        /**
         * Forwards each edit's Editable to the view model's onTextChanged; it relies on
         * setViewModel having stored a non-null model.
         */
        @Override
        public void afterTextChanged(Editable s) {
            this.viewModel.onTextChanged(s);
        }
    }
}
