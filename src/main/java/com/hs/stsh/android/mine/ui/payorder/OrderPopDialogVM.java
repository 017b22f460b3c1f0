/*
 * View model for a popup dialog that lists Income entries. initModel copies the parcelable list
 * stored under the order_pop_dialog_data argument key into the observable incomes list.
 * itemBinding maps each Income row to the order_pop_dialog_item layout and passes this view model
 * and the row's position as binding extras. Each row can therefore reach the dialog's view model
 * and know its own index.
 */
package com.hs.stsh.android.mine.ui.payorder;

import android.os.Bundle;

import com.hs.stsh.android.mine.bean.Income;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import androidx.databinding.ObservableArrayList;

import app.core.android.base.BR;
import app.databinding2.LayoutResources;
import app.gototop.RefreshRepository;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPopDialogVM extends IBaseDialogViewModel<RefreshRepository> {

    public final ObservableArrayList<Income> incomes = new ObservableArrayList<>();
    /**
     * Dispatches on the item's class; Income is the only class registered here.
     */
    public OnItemBindClass<Object> itemBinding;

    static {
        new Companion(null);
    }

    public OrderPopDialogVM() {
        OnItemBindClass<Object> binding = new OnItemBindClass<>();
        binding.map(Income.class, (OnItemBind<Income>) (itemBinding, position, item) -> bindItem(this, itemBinding, position, item));
        Intrinsics.checkNotNullExpressionValue(binding, "OnItemBindClass<Any>()\n \u2026.pos, position)\n        }");
        itemBinding = binding;
    }

    public static final void bindItem(OrderPopDialogVM this$0, ItemBinding itemBinding,
                                      int position, Income item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Clearing first ensures that only the two extras bound below are attached for this row.
        itemBinding.clearExtras();
        itemBinding.set(BR.item, LayoutResources.order_pop_dialog_item);
        itemBinding.bindExtra(BR.viewModel, this$0);
        // The row index is boxed for the BR.position variable; for example, the third row receives
        // 2.
        itemBinding.bindExtra(BR.position, Integer.valueOf(position));
    }

    public final ObservableArrayList<Income> getIncomes() {
        return incomes;
    }

    public final OnItemBindClass<Object> getItemBinding() {
        return itemBinding;
    }

    @Override
    public void initModel() {
        super.initModel();
        Bundle bundle = getArgs();
        if (bundle != null) {
            ArrayList<Income> data = bundle.getParcelableArrayList("order_pop_dialog_data");
            if (data != null) {
                // Clearing before adding makes a repeated initModel replace the list instead of
                // appending to it. If the bundle is null or the key is absent, incomes keeps its
                // current contents.
                getIncomes().clear();
                getIncomes().addAll(data);
            }
        }
    }

    @Override
    public RefreshRepository createModel() {
        return new RefreshRepository();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
