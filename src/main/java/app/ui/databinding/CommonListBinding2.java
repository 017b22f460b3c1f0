/*
 * Binds a two-view list layout that takes a model and a loading state as variables but uses
 * neither. Its only work is a one-time pass that fades in the icon and gives the container full
 * span. The first constructor collects the views with mapBindings. The second stores them, sets
 * the root tag and calls invalidateAll, which raises the 0x4 bit that executeBindings consumes
 * when the rebind runs.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.core.base.ui.BR;
import app.util.ViewUtils;
import com.velvoria.android.common.mvvm.CommonListViewModel;
import com.velvoria.android.ibase.bean.Loading;

public class CommonListBinding2 extends CommonListBaseBinding2  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit set of pending work, and only 0x4 is ever acted on. It starts as -1, but invalidateAll
     * in the constructor replaces that with 0x4.
     */
    public long dirtyFlags;
    public CommonListBinding2(androidx.databinding.DataBindingComponent bindings, View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 2, sIncludes, sViewsWithIds));
    }
    public CommonListBinding2(androidx.databinding.DataBindingComponent bindings, View view, Object[] bindingComponents) {
        super(bindings, view,0, (ImageView) bindingComponents[1]
            , (RelativeLayout) bindingComponents[0]
            );
        this.dirtyFlags = -1L;
        this.icon.setTag(null);

        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // this layout binds nothing from the model or the loading state
    public void setModel(CommonListViewModel model) {
    }
    public void setLoading(Loading LOADING) {
    }


    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Both known ids return true even though their setters store nothing, and any other id
        // returns false.
        if (BR.loading == localFieldId) {
            setLoading(((Loading) object));
        } else {
            if (BR.vm != localFieldId) {
                return false;
            }
            setModel(((CommonListViewModel) object));
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit raised while the views are
        // being updated survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.startFadeInAnimation(this.icon, true);
            ViewUtils.setFullSpan(this.container, Boolean.valueOf(true));

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
