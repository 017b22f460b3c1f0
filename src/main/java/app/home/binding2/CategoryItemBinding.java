/*
 * Binds one sub-category row: the title shows the item's name and takes one of two colors
 * depending on the item's observable select flag. Each setter sets a bit in dirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and refreshes only
 * the views they cover. The bits are 1 for the select flag, 2 for the item, 4 for the position, 8
 * for the view model and 16 for full invalidation. A click on the layout reaches onItemClick,
 * which hands the current position to the view model.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.binding.BindingVariables;
import app.home.binding.ColorResources;
import app.home.listener.ItemClickListener;
import app.util.AutoLayout;
import app.ui.widget2.ClickUtils;

import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.ui.home.TabFilterVM;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryItemBinding extends TabFilterBindingBase2 implements ItemClickListener.OnItemClickListener {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 16 before any rebind
     * runs; each bit marks one input changed since the last pass.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout layout;

    public final TextView titleView;

    public final View.OnClickListener clickListener;

    public CategoryItemBinding(DataBindingComponent binding, View root) {
        this(binding, root,
            ViewDataBinding.mapBindings(binding, root, 2, includes, viewIds));
    }

    public CategoryItemBinding(DataBindingComponent binding, View root,
                                Object[] objs) {
        // The 1 reserves one observable slot, id 0, which holds the current item's select field in
        // executeBindings and onFieldChange.
        super(binding, root, 1);

        this.layout = (ConstraintLayout) objs[0];
        this.layout.setTag(null);

        this.titleView = (TextView) objs[1];
        this.titleView.setTag(null);

        setRootTag(root);

        this.clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The int argument is ignored. The bound position, possibly null, is passed instead, and
        // without a view model the click does nothing.
        Integer pos = this.position;
        TabFilterVM vm = this.viewModel;
        if (vm != null) vm.onSubCategoryClick(view, pos);
    }

    public void setItem(CategorizeItem item) {
        this.item = item;

        synchronized (this) {
            // Bit 2 makes the next pass reload the name and re-register the select observable of
            // the new item.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    public void setViewModel(TabFilterVM vm) {
        this.viewModel = vm;

        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.item == variableId) {
            setItem((com.hs.stsh.android.home.entity.CategorizeItem) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((com.hs.stsh.android.home.ui.home.TabFilterVM) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable; a
            // value of the wrong type throws ClassCastException at the cast.
            return false;
        }
        return true;
    }

    public final boolean onChangeSelect(ObservableField<Boolean> observable, int localFieldId) {
        boolean dirty = true;
        // Only a whole-object change notification counts; other field ids return false, so no
        // rebind is requested. On true the binding framework schedules the rebind that then sees
        // bit 1.
        if (localFieldId != BindingVariables._all) return false;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        return dirty;
    }

    @Override
    public void executeBindings() {
        long dirty = 0;
        String bindValue = null;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setter running concurrently leaves
            // its bit for the next pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        CategorizeItem item = this.item;
        int textColor = 0;

        // 0x13 covers the select flag, the item and full invalidation. Example: toggling select on
        // the current item gives dirty 0x1, so the color is recomputed but the text, guarded by
        // 0x12, is left alone.
        long c = dirty & 0x13L;
        if (c != 0) {
            if ((dirty & 0x12L) != 0) {
                if (item != null) {
                    bindValue = item.getName();
                }
            }
            ObservableField<Boolean> can = item != null ? item.isSelect() : null;
            // Registering slot 0 moves listening to the new item's field; with no item null is
            // registered, which drops the old registration.
            updateRegistration(0, can);
            boolean select = ViewDataBinding.safeUnbox(can != null ? can.get() : null);
            if (c != 0) {
                dirty |= (select)
                        ? 0x40L
                        : 0x20L;
            }
            textColor  = ViewDataBinding.getColorFromResource(
                    this.titleView,
                    (select)
                            ? ColorResources.color_45B0E6
                            : ColorResources.color_141414
            );
        }
        // flag 0x10 is only set by invalidateAll: static click and layout setup
        if ((dirty & 0x10L) != 0) {
            ClickUtils.setDebouncedClickListener(this.layout, this.clickListener);
            AutoLayout.applyLayout(this.layout, 0,
                    72, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.titleView, 0,
                    0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 24, 0, 0, 0,
                    0, 0, 0, 28, 0, 0);
        }
        if ((dirty & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, bindValue);
        }
        if ((dirty & 0x13L) != 0) {
            this.titleView.setTextColor(textColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelect(((ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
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
            // Assigning instead of or-ing drops other pending bits, which loses nothing because 16
            // lies in every mask executeBindings checks.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;

        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }
}
