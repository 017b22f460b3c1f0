/*
 * Abstract base for a card binding: it holds the icon and label views that a subclass constructor
 * passes up, and the item and view-model fields that subclass setters write and their binding code
 * reads.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.common.view.dialog.viewmodel.BottomShareCardDialogVM;

public abstract class ItemCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.ImageView iconView;
    // variables
    public Item mItem;
    public BottomShareCardDialogVM mVm;

    /**
     * Parameters come icon first, then label, so subclasses must pass their mapped views in that
     * order.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
    }

}
