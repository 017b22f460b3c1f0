/*
 * Binds the QR scan screen: it holds the screen's views, applies fixed layout and click wiring on
 * a full rebind, and routes three button clicks to the bound activity. Construction maps the root
 * into seven view slots and schedules a first full rebind; setActivity only records the activity,
 * because click handlers read the current activity at click time.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.binding.BindingVariables;
import app.home.binding.IdResources;
import app.home.listener.ItemClickListener;
import app.ui.widget2.ClickUtils;
import app.util.AutoLayout;
import app.util.ViewUtils;

import com.hs.stsh.android.home.ui.qrcode.ScanActivity;

public class ScanBinding extends ScanBindingBase implements ItemClickListener.OnItemClickListener {
public static final ViewDataBinding.IncludedLayouts sIncludes  = null;

/**
 * Only the scanner view is found by id; it fills slot 6, after the six tagged views in slots 0 to
 * 5.
 */
public static final SparseIntArray sViewsWithIds ;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(IdResources.zxview, 6);
}

/**
 * Each listener carries a source id, 3 album, 1 back, 2 light, that onItemClick switches on.
 */
public final View.OnClickListener albumClickListener;
public final View.OnClickListener backClickListener;
public final View.OnClickListener lightClickListener;

// bit 0x1: activity, bit 0x2: full rebind
public long dirtyFlags = -1L;

/**
 * Seven is the total slot count, the six tagged views plus the scanner view.
 */
public ScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root  ) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}

public ScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
super(bindingComponent, root, 0
,(android.widget.ImageView) bindings[1]
,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
,(android.widget.ImageView) bindings[3]
,(android.widget.ImageView) bindings[4]
,(android.widget.ImageView) bindings[2]
,(android.widget.TextView) bindings[5]
,(cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[6]
);
// Tags are cleared after mapping so the binding tags are not left on the views.
this.backButton.setTag(null);
this.containerLayout.setTag(null);
this.lightButton.setTag(null);
this.albumButton.setTag(null);
this.helpIcon.setTag(null);
this.hintText.setTag(null);
setRootTag(root);
// listeners
albumClickListener = new ItemClickListener(this, 3);
backClickListener = new ItemClickListener(this, 1);
lightClickListener = new ItemClickListener(this, 2);
// Sets the full-rebind flag so the first executeBindings applies click and layout setup.
invalidateAll();
}

/**
 * Replaces every dirty bit with the full-rebind bit 0x2, the only bit executeBindings acts on.
 */
@Override
public void invalidateAll() {
synchronized(this) {
dirtyFlags = 0x2l;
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
if (BindingVariables.activity== variableId) {
setActivity((com.hs.stsh.android.home.ui.qrcode.ScanActivity) itemClickListener);
}
else {
variableSet = false;
}
    return variableSet;
}

public void setActivity(com.hs.stsh.android.home.ui.qrcode.ScanActivity Activity) {
this.activity = Activity;
synchronized(this) {
// Bit 0x1 marks the activity, but executeBindings ignores it since clicks read this.activity when
// they happen.
dirtyFlags |= 0x1l;
}
notifyPropertyChanged(BindingVariables.activity);
super.requestRebind();
}

/**
 * No observable fields are registered, so there is nothing to react to.
 */
@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}

@Override
public void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
// Flags are copied and reset under the lock so changes made during binding schedule another pass
// instead of being lost.
dirtyFlags = this.dirtyFlags;
this.dirtyFlags = 0;
}
if ((dirtyFlags & 0x2l) != 0) {
ClickUtils.setOnClick(this.backButton, backClickListener);
// The back button alone also receives a status bar top margin.
ViewUtils.setStatusBarTopMargin(backButton, true);
AutoLayout.applyLayout(this.backButton, 88, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
ClickUtils.setOnClick(this.lightButton, lightClickListener);
AutoLayout.applyLayout(this.lightButton, 80, 80, 0, 0, 0, 0, 0, 0, 80, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
ClickUtils.setOnClick(this.albumButton, albumClickListener);
AutoLayout.applyLayout(this.albumButton, 80, 80, 0, 0, 0, 0, 0, 0, 80, 0, 48, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
AutoLayout.applyLayout(this.helpIcon, 0, 98, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
AutoLayout.applyLayout(this.hintText, 0, 0, 0, 0, 0, 0, 0, 0, 184, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 34, 0, 0);
}
}
// callback impls
@Override
public final void onItemClick(int sourceId , View callbackArg_0) {
// A click before setActivity, or after it is set to null, does nothing because each case checks
// for null.
switch (sourceId) {
case 3: {
// activity
final ScanActivity activity = this.activity;
// activity != null
boolean activityJavaLangObjectNull = false;

activityJavaLangObjectNull = (activity) != (null);
if (activityJavaLangObjectNull) {

activity.onAlbumClick();
}
break;
}
case 1: {
// activity.finish()

// activity
final com.hs.stsh.android.home.ui.qrcode.ScanActivity activity = this.activity;
// activity != null
boolean activityJavaLangObjectNull = false;

activityJavaLangObjectNull = (activity) != (null);
if (activityJavaLangObjectNull) {

activity.finish();
}
break;
}
case 2: {
// activity
final ScanActivity activity = this.activity;
// activity != null
boolean activityJavaLangObjectNull = false;

activityJavaLangObjectNull = (activity) != (null);
if (activityJavaLangObjectNull) {

activity.onLightClick();
}
break;
}
}
}
}
