/*
 * Binds one category tab: the name's color and weight and an underline divider all follow the
 * item's observable select flag. Each setter sets a bit in dirtyFlags and requests a rebind.
 * executeBindings consumes the bits under the lock and redoes only the affected views. The bits
 * are 1 for the select flag, 2 for the item, 4 for the position, 8 for the view model and 16 for
 * full invalidation. Clicks on the layout reach onItemClick, which passes the item and position to
 * the view model.
 */
package app.home.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.main.ColorRes;
import app.home.binding.BindingVariables;
import app.home.binding.ColorResources;
import app.home.listener.ItemClickListener;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import app.util.AutoLayout;
import app.util.ViewUtils;

import com.hs.stsh.android.home.entity.CategorizeItem;
import com.hs.stsh.android.home.ui.home.TabFilterVM;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryTabBinding extends TabFilterBaseBinding implements ItemClickListener.OnItemClickListener {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * Replaced by 16 through invalidateAll in the constructor, so the first pass redoes every
     * view.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout layout;

    public final TextView nameView;
    public final View divider;

    public final View.OnClickListener clickListener;

    public CategoryTabBinding(DataBindingComponent binding, View root) {
        this(binding, root,
                ViewDataBinding.mapBindings(binding, root, 3, includes, viewIds));
    }

    public CategoryTabBinding(DataBindingComponent binding, View root,
                               Object[] objs) {
        // One observable slot, id 0, holds the current item's select field.
        super(binding, root, 1);

        this.layout = (ConstraintLayout) objs[0];
        this.layout.setTag(null);

        this.nameView = (TextView) objs[1];
        this.nameView.setTag(null);

        this.divider = (View) objs[2];
        this.divider.setTag(null);

        setRootTag(root);

        this.clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        CategorizeItem item = this.item;
        Integer pos = this.position;
        TabFilterVM vm = this.viewModel;
        // The int argument is ignored. The item and position may both be null when passed on, and
        // nothing happens without a view model.
        if (vm != null) vm.onCategoryItemClick(view, item, pos);
    }

    public void setItem(CategorizeItem item) {
        this.item = item;

        synchronized (this) {
            // Bit 2 makes the next pass reload the name and re-register the new item's select
            // observable.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    public void setViewModel(TabFilterVM vm) {
        this.viewModel = vm;

        synchronized (this) {
            // Bits 8 and 4 refresh no view; the view model and position are read only on click.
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
            return false;
        }
        return true;
    }

    public final boolean onChangeSelect(ObservableField<Boolean> observable, int localFieldId) {
        boolean dirty = true;
        // Only a whole-object change counts; other field ids return false and request no rebind.
        // True lets the framework schedule the rebind that handles bit 1.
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
            // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        CategorizeItem item = this.item;
        Boolean isSelect = null;
        boolean v = false;

        int textColor = 0;
        // 0x13 covers the select flag, the item and full invalidation. Example: selecting this tab
        // yields dirty 0x1, so the color, typeface and divider update while the name, guarded by
        // 0x12, is untouched.
        long c = dirty & 0x13L;
        if (c != 0) {
            if ((dirty & 0x12) != 0) {
                if (item != null) {
                    bindValue = item.getName();
                }
            }
            ObservableField<Boolean> rxBoo = item != null ? item.isSelect() : null;
            // Rebinding slot 0 moves listening to the new item's field; registering null drops the
            // old registration.
            updateRegistration(0, rxBoo);

            if (rxBoo != null) {
                isSelect = rxBoo.get();
            }
            v = ViewDataBinding.safeUnbox(isSelect);
            if (c != 0) {
                dirty |= v
                        ? 0x40L | 0x100L
                        : 0x20L | 0x80L;
            }
            textColor = ViewDataBinding.getColorFromResource(
                    this.nameView,
                    v
                            ? ColorResources.color_141414
                            : ColorResources.color_646464);
        }
        // Both stay 0 unless bit 16 is set, and they are read only inside that branch for the
        // divider background.
        int underlineColor = 0, solidColor = 0;
        // flag 0x10 is only set by invalidateAll: static click, layout and shape setup
        if ((dirty & 0x10L) != 0) {
            underlineColor = ColorRes.color_12C7FF;
            solidColor = ColorRes.color_FCFCFC_0;
            ClickUtils.setDebouncedClickListener(this.layout, this.clickListener);
            AutoLayout.applyLayout(this.layout, 0,
                    0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0,
                    0x10, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.nameView, 0,
                    0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0,
                    0, 0, 0, 32, 0, 0);
            AutoLayout.applyLayout(this.divider, 0x38,
                    0x0c, 0, 0, 0, 0, 0, 0,
                    0x12, 0, 0, 0, 0, 0, 0,
                    0, 0, 0,
                    0, 0, 0, 0, 0, 0);

            // The divider's shape background is built once per full invalidation from the two
            // colors set just above.
            ShapeUtils.applyShapeBackground(this.divider,
                    0, 0, 0, 0,
                    0, 0x2, 0, 0,
                    0, 0, underlineColor, solidColor,
                    false, 0, 0f);
        }
        if ((dirty & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, bindValue);
        }
        if ((dirty & 0x13L) != 0) {
            this.nameView.setTextColor(textColor);
            // Selected tabs are bold and others normal, so the weight changes together with the
            // color.
            ClickUtils.setSansSerifStyle(this.nameView, v ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            // Gets the boxed flag, which is null when there is no item or the field holds null,
            // unlike v, which is false in those cases.
            ViewUtils.setViewVisible(this.divider, isSelect);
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
            // Assigning instead of or-ing drops other pending bits; 16 lies in every mask checked,
            // so no view is skipped.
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
