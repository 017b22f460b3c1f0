/*
 * Concrete binding for the gallery layout. The constructor maps the inflated views into the base
 * fields, then marks a full rebind, so executeBindings attaches a debounced click handler to
 * ivFirst; a click then calls finishActivity on the current view model. dirtyFlags links setVm,
 * invalidateAll and executeBindings under the object's lock: bit 1 marks a view-model change and
 * bit 2 marks a full rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.view.PhotoViewPager;
import com.velvoria.android.common.view.photo.GalleryVM;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import app.ui.widget2.ClickUtils;
import app.client.android.common.BR;
import app.databinding.main.IdRes;
import ui.click.ClickListener;

import androidx.databinding.DataBindingComponent;

public class GalleryBindingImpl extends GalleryBinding implements ClickListener.ItemClickCallback {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Views with ids
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to slots in the objs array. Slots 0 and 1 are not listed; the constructor
        // reads them as the root RelativeLayout and ivFirst.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.photo_view_pager, 2);
        viewsWithIds.put(IdRes.ll_download, 3);
        viewsWithIds.put(IdRes.tv_page_num, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;


    public final View.OnClickListener clickListener;

    public GalleryBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 5 is the slot count, matching indexes 0 to 4 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (ImageView) objs[1], (ImageView) objs[3], (PhotoViewPager) objs[2], (TextView) objs[4]);

        this.ivFirst.setTag((Object) null);
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag((Object) null);

        setRootTag(root);

        // This binding is passed in as the callback, which is why it implements
        // ClickListener.ItemClickCallback.
        this.clickListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // With no view model set, a click does nothing.
        BaseViewModel vm = this.mVm;
        boolean variable = vm != null;

        if (variable) {
            vm.finishActivity();
        }

    }


    //设置属性
    public void setVm(GalleryVM model) {
        this.mVm = model;
        synchronized (this) {
            // executeBindings acts only on bit 2, so setting a view model does not on its own
            // reattach the listener.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.vm);

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        if (BR.vm == variableId) {
            this.setVm((GalleryVM) variable);
        } else {

            // Returning false for any other id tells the caller the variable was not handled here.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 系统调用的
    @Override
    public void executeBindings() {

        long dirtyFlag;
        //防止重复绑定。
        synchronized (this) {
            // The flags are read and cleared together under the lock, so changes made during
            // binding set fresh bits for the next pass.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // After invalidateAll the flags are 2, and 2 & 2 is non-zero, so the listener is attached;
        // after only setVm they are 1, and 1 & 2 == 0.
        if ((dirtyFlag & 2L) != 0) {
            ClickUtils.setDebouncedClickListener(this.ivFirst, this.clickListener);
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, which drops a pending bit 1; bit 2 alone
            // covers the only binding step.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
