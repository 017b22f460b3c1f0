/*
 * Payment screen at the /shopping/buy route that binds the activity_mine_pay layout to a
 * PayViewModel. Once the base page setup has run, it opens the soft keyboard on the amount input.
 */
package com.hs.stsh.android.mine.ui.pay;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.databinding2.LayoutResources;
import app.gototop.BaseGoToTopActivity;
import app.mine.databinding.PayBinding;
import com.velvoria.android.library.util.KeyboardUtil;

@Route(path = "/shopping/buy")
public final class PayActivity extends BaseGoToTopActivity<PayBinding, PayViewModel> {
    @Override
    public void initPage() {
        super.initPage();
        PayBinding binding = getBinding();
        // The binding and its amountInput view can each be null, so the keyboard is requested only
        // when the field exists. Otherwise initPage returns quietly.
        AppCompatEditText amountEdit = binding == null ? null : binding.amountInput;
        if (amountEdit == null) {
            return;
        }
        KeyboardUtil.INSTANCE.showKeyboard(amountEdit);
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_mine_pay;
    }

    @Override
    public Class<PayViewModel> getViewModelClass2() {
        return PayViewModel.class;
    }
}
