/*
 * Binds one income entry to a row made of a divider and two text views, showing the entry's key
 * and value and hiding the divider on the first row. Each setter stores its variable, sets one bit
 * in mDirtyFlags (1 for income, 2 for position, 4 for a full refresh) and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * The constructor calls invalidateAll after every view is assigned, so the first pass sets layout,
 * text and divider state together.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BindingIds;
import app.util.AutoLayout;
import app.util.ViewUtils;

import com.hs.stsh.android.mine.bean.Income;

public class IncomeBindingImpl extends IncomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    public final View viewDivider;
    public final TextView tvIncomeKey;
    public final TextView tvIncomeValue;
    /**
     * Starts with every bit set so hasPendingBindings reports work before the first pass; the
     * constructor then replaces it with the full-refresh bit 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone is enough: each mask executeBindings
            // tests (0x5, 0x6 and 0x4) contains it, so every group runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The Income arrives under the shared item id; a value of another type throws
        // ClassCastException, and any unmatched id changes nothing and returns false.
        if (BindingIds.item == variableId) {
            setIncome((Income) variable);
        } else if (BindingIds.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setIncome(Income income) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new item.
        this.income = income;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    public IncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0   );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDivider = (View) bindings[1];
        this.viewDivider.setTag(null);
        this.tvIncomeKey = (TextView) bindings[2];
        this.tvIncomeKey.setTag(null);
        this.tvIncomeValue = (TextView) bindings[3];
        this.tvIncomeValue.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter that runs after this point
            // sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Income income = this.income;
        Integer position = this.position;
        // income.key
        String incomeKey = null;
        // income.value
        String incomeValue = null;
        if ((dirtyFlags & 0x5L) != 0 && income != null) {
            incomeValue = income.getValue();
            incomeKey = income.getKey();
        }
        // the divider shows for every row but the first
        boolean showDivider = false;
        // safeUnbox maps a null position to 0, so a row without a position is treated as the first
        // and the divider stays hidden; for example, position 3 with dirty bits 0x2 gives
        // showDivider true.
        if ((dirtyFlags & 0x6L) != 0 && ViewDataBinding.safeUnbox(position) != 0) {
            showDivider = true;
        }
        // Layout arguments are constants, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            AutoLayout.applyLayout(rootLayout, 0, 66, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(viewDivider, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            AutoLayout.applyLayout(tvIncomeKey, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
            AutoLayout.applyLayout(tvIncomeValue, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 24, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setViewVisible(this.viewDivider, Boolean.valueOf(showDivider));
        }
        // On 0x5 both texts are set even when income is null, in which case both views receive
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeKey, incomeKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeValue, incomeValue);
        }
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.position);
        super.requestRebind();
    }
}
