/*
 * Routed screen for /mine/downloaduserinfo that gives its BaseGoToTopActivity parent the
 * activity_user_info_download layout and the UserInfoDownLoadVM class, then sets a fixed title
 * once the parent's initPage has run.
 */
package com.hs.stsh.android.mine.ui.downloaduserinfo;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.databinding2.LayoutResources;
import app.gototop.BaseGoToTopActivity;

@Route(path = "/mine/downloaduserinfo")
public final class UserInfoDownLoadActivity extends BaseGoToTopActivity<ViewDataBinding, UserInfoDownLoadVM> {
    @Override
    public void initPage() {
        super.initPage();
        setTitleText("个人信息副本下载");
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_user_info_download;
    }

    @Override
    public Class<UserInfoDownLoadVM> getViewModelClass2() {
        return UserInfoDownLoadVM.class;
    }
}
