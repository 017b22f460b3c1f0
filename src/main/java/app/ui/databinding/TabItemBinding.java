/*
 * Binds one tab of a three-view layout to a TabItemBean. The bean's name fills nameText, and its
 * observable select flag chooses the text colour, the text style and whether the divider shows.
 * The setters and changes to the select field raise bits in dirtyFlags, and executeBindings
 * snapshots them and updates only the views each bit covers. The 0x10 pass from invalidateAll also
 * applies sizes, the divider background and the click listener. A click on nameText comes back
 * through onItemClick and goes, with the current item and position, to the TabClickListener.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.base.ui.BR;
import app.databinding.main.ColorRes;
import ui.click.ClickListener;
import app.tab.TabClickListener;
import app.util.AutoLayout;
import app.util.ViewUtils;
import app.ui.widget2.ClickUtils;
import app.ui.widget2.ShapeUtils;
import com.velvoria.android.common.bean.TabItemBean;

public class TabItemBinding extends TabItemBaseBinding implements ClickListener.ItemClickCallback {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final View divider;
    /**
     * Listener built with this binding and the id 1, and attached to nameText during the full
     * pass.
     */
    public final View.OnClickListener clickListener;

    // 0x1: item.select changed, 0x2: item, 0x4: position, 0x8: listener, 0x10: full rebind
    public long dirtyFlags;
    public TabItemBinding(androidx.databinding.DataBindingComponent bindings, View view) {
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 3, sIncludes, sViewsWithIds));
    }
    public TabItemBinding(androidx.databinding.DataBindingComponent bindings, View view, Object[] bindingComponents) {
        // There is one observable slot, used for item.select. All three views are kept in this
        // class, so the base receives none.
        super(bindings, view,1
            );
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);

        this.nameText = (TextView) bindingComponents[1];
        this.nameText.setTag(null);

        this.divider = (View) bindingComponents[2];
        this.divider.setTag(null);

        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override  final public void onItemClick(int fieldId, View callbackArg_0) {
        // item
        TabItemBean item = this.item;
        // position
        Integer position = this.position;
        // listener
        TabClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Without a listener the click is dropped. Item and position are passed as they stand, so
        // either may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onTabClick(callbackArg_0, item, position);
        }
    }
    public void setItem(TabItemBean Item) {
        this.item = Item;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * setVariable routes the BR.vm id here. Bit 0x8 is not tested in executeBindings, so a new
     * listener redraws nothing and is read only when a click arrives.
     */
    public void setListener(TabClickListener LISTENER) {
        this.listener = LISTENER;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise outside every mask in executeBindings, and position is read only by
     * onItemClick.
     */
    public void setPosition(Integer POSITION) {
        this.position = POSITION;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Three ids are accepted, with BR.vm mapped to the listener. An unknown id returns false
        // and stores nothing.
        if (BR.item == localFieldId) {
            setItem(((TabItemBean) object));
        } else if (BR.position == localFieldId) {
            setPosition(((Integer) object));
        } else {
            if (BR.vm != localFieldId) {
                return false;
            }
            setListener(((TabClickListener) object));
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TabItemBean item = this.item;
        androidx.databinding.ObservableField<Boolean> itemSelect = null;
        Boolean itemSelectGet = null;
        boolean itemSelectGetViewDataBindingSafeUnboxBooleanItemSelectGet = false;
        String itemName = null;
        boolean dirtyFlags0x13L = false;
        int colorFCFCFC = 0;
        int color12C7FF = 0;
        int colorColor_141414FontColor141414ViewDataBindingSafeUnboxBooleanItemSelectFontColor = 0;

        // 0x13 covers a select change (0x1), a new item (0x2) and the full pass (0x10). For
        // example, select toggling alone gives 0x1: the 0x12 test fails, so the name is not
        // reread, but colour, style and divider visibility are redone.
        dirtyFlags0x13L = (dirtyFlags & 0x13L) != 0;
        if (dirtyFlags0x13L) {

            if((dirtyFlags & 0x12L) != 0) {
                    if(item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }

            if(item != null) {
                // read item.select
                itemSelect = item.isSelect();
            }
            // Slot 0 is re-registered on every such pass, so a new item's select field replaces
            // the old one, and a null item drops the registration.
            updateRegistration(0, itemSelect);


            if (itemSelect != null) {
                // read item.select.get()
                itemSelectGet = itemSelect.get();
            }
            // A null item, field or value counts as not selected.
            itemSelectGetViewDataBindingSafeUnboxBooleanItemSelectGet = ViewDataBinding.safeUnbox(itemSelectGet);
            if (dirtyFlags0x13L) {
                if(itemSelectGetViewDataBindingSafeUnboxBooleanItemSelectGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // Selected text resolves color_141414, and unselected text resolves color_646464, each
            // through the context of nameText.
            colorColor_141414FontColor141414ViewDataBindingSafeUnboxBooleanItemSelectFontColor = ViewDataBinding.getColorFromResource(this.nameText, ((itemSelectGetViewDataBindingSafeUnboxBooleanItemSelectGet) ? (ColorRes.color_141414) : (ColorRes.color_646464)));
        }

        // The divider colours are loaded only for the full pass that draws the divider background.
        if ((dirtyFlags & 0x10L) != 0) {
            color12C7FF = ColorRes.color_12C7FF;
            colorFCFCFC = ColorRes.color_FCFCFC_0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            AutoLayout.applyLayout(this.rootLayout, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0);

            ClickUtils.setDebouncedClickListener(this.nameText,  this.clickListener);

            AutoLayout.applyLayout(this.nameText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 32, 0, 0);

            AutoLayout.applyLayout(this.divider, 56, 12, 0, 0, 0, 0, 0, 0, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            ShapeUtils.applyShapeBackground(this.divider, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, color12C7FF, colorFCFCFC, false, 0, 0.0F);

        }
        // The name is rewritten only for a new item or a full pass, not when only select changes.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.nameText.setTextColor(colorColor_141414FontColor141414ViewDataBindingSafeUnboxBooleanItemSelectFontColor);
            ClickUtils.setSansSerifStyle(this.nameText, (itemSelectGetViewDataBindingSafeUnboxBooleanItemSelectGet));
            // The divider visibility receives the raw Boolean, which may be null, rather than the
            // unboxed flag.
            ViewUtils.setViewVisible(this.divider, itemSelectGet);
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
                // Assigning 0x10 replaces any pending bits, but 0x10 passes all three masks in
                // executeBindings, so nothing is skipped.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelect((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeSelect(androidx.databinding.ObservableField<Boolean> Select
            , int fieldId) {
        // Only a whole-field change (BR._all), which ObservableField raises when its value is set,
        // marks 0x1. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
