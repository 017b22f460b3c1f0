/*
 * Screen for the "/group/goodsDetail" route that CommonDetailVM.openGroupGoodsDetail opens; it
 * inflates activity_group_detail, pairs it with GroupDetailViewModel, and sets an empty title
 * after the base page setup.
 */
package com.hs.stsh.android.detail.ui.group;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.gototop.BaseGoToTopActivity;
import app.databinding.LayoutIds;

@Route(path = "/group/goodsDetail")
public final class GroupDetailActivity extends BaseGoToTopActivity<ViewDataBinding, GroupDetailViewModel> {

    @Override
    public void initPage() {
        super.initPage();
        setTitleText("");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_group_detail;
    }

    @Override
    public Class<GroupDetailViewModel> getViewModelClass2() {
        return GroupDetailViewModel.class;
    }
}
