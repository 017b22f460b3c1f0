/*
 * Binds a Customers record to a small row: an avatar image and a title text inside a
 * ConstraintLayout. setCustomer, directly or through setVariable with BR.item, stores the record
 * and marks bit 1 dirty, while invalidateAll sets the flags to 2. executeBindings later takes and
 * clears those bits to decide what to refresh. Bit 2 also triggers fixed AutoLayout sizing, so
 * layout is applied only on full invalidation, while a customer change just reloads the text and
 * image.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvoria.android.common.bean.Customers;
import com.velvoria.android.common.view.CircleImageView;

import app.databinding.BR;
import app.util.AutoLayout;
import app.util.ImageUtils;

public class CustomerItemBinding extends AvatarBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INTS = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView2;

    public CustomerItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the layout for three bound views, giving an array with the root at 0,
        // the avatar at 1 and the text at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, SPARSE_INTS));
    }

    public CustomerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares zero tracked observable fields, which is why onFieldChange below never has
        // anything to handle.
        super(bindingComponent, view, 0, (CircleImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setCustomer(Customers customers) {
        this.customer = customers;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.item == variableId) {
            setCustomer((Customers) value);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        String title;
        String avatarUrl;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running during binding
            // marks bits for another pass instead of having them wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Customers customers = this.customer;
        // Mask 3 covers both the customer bit and the full-invalidate bit; with a null customer
        // the avatar and text are bound to null.
        if ((flags & 3) == 0 || customers == null) {
            title = null;
            avatarUrl = null;
        } else {
            avatarUrl = customers.getAvatar();
            title = customers.returnTitle();
        }
        if ((flags & 3) != 0) {
            ImageUtils.loadImage(this.avatarView, avatarUrl);
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Example: after setCustomer alone, flags is 1, so the text and image refresh but this
        // block is skipped. The first pass after construction has flags 2 and runs both blocks.
        if ((flags & 2) != 0) {
            AutoLayout.applyLayout(this.avatarView, 24, 24, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.mboundView0, 280, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(this.mboundView2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 40, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 22, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
