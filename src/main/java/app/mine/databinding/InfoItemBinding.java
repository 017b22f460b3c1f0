/*
 * Binds one Info to a row of two text views through a bit set called dirtyFlags, which a lock on
 * the binding guards. setInfo (or setVariable with BR.info) stores the value and marks bit 0x1,
 * and invalidateAll marks 0x2. executeBindings takes and clears the bits, writes title and text
 * when either bit is set, and applies fixed layout arguments only for 0x2. No observable fields
 * are registered, so edits inside an Info object appear only after setInfo or invalidateAll runs
 * again.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mine.BR;
import app.util.AutoLayout;

public class InfoItemBinding extends InfoBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means a new Info was set and 0x2 means a full invalidation. The field starts with
     * every bit set until the constructor's invalidateAll assigns 0x2.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public InfoItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings returns three slots for this layout: 0 is the root ConstraintLayout, 1 the
        // subtitle and 2 the title, which the next constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    public InfoItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Local field count 0 means no observable is registered, which matches onFieldChange
        // returning false for every change.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings matched on, once each view has been stored.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Makes the first pass write the current mInfo, still null here, into both text views and
        // apply the layout arguments.
        invalidateAll();
    }

    /**
     * Bit 0x1 falls in the 0x3 mask, so the next pass rereads title and text. A null Info leaves
     * both locals null and writes null to both views.
     */
    public void setInfo(@Nullable com.hs.stsh.android.mine.bean.Info Info) {
        this.mInfo = Info;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.hs.stsh.android.mine.bean.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock before touching views, so a setInfo that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        java.lang.String infoText = null;
        com.hs.stsh.android.mine.bean.Info info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.text
                    infoText = info.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, infoTitle);
            TextViewBindingAdapter.setText(this.subtitleText, infoText);
        }
        // Only a full invalidation reapplies the layout arguments; setInfo alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            AutoLayout.applyLayout(this.titleText, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(this.subtitleText, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 36, 0, 0);
        }
    }
    @Override
    public boolean onFieldChange(final int info1, final Object info2, final int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped. 0x2 alone still passes
                // the 0x3 mask, so title and text are rewritten anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
