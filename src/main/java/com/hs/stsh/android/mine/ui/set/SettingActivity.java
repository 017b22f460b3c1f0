/*
 * Settings screen at /setting/index that binds activity_setting to SettingViewModel and closes
 * itself when a quit-login event is posted. observeForeground subscribes to the LiveEventBus key
 * taken from LoginEventKeys. Every event on that key, whatever its boolean value, goes to
 * closeOnEvent, which finishes the activity.
 */
package com.hs.stsh.android.mine.ui.set;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.databinding2.LayoutResources;
import app.event.keys.LoginEventKeys;
import app.gototop.BaseGoToTopActivity;
import app.mine.databinding.SettingBinding;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/setting/index")
public final class SettingActivity extends BaseGoToTopActivity<SettingBinding, SettingViewModel> {

    @Override
    public void initPage() {
        super.initPage();
        setTitleText("设置");
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.activity_setting;
    }

    @Override
    public Class<SettingViewModel> getViewModelClass2() {
        return SettingViewModel.class;
    }

    @Override
    public void observeForeground() {
        super.observeForeground();
        // Passing the activity as lifecycle owner ties the subscription to this screen's
        // lifecycle. Delivery therefore follows the screen being alive, with no manual removal.
        LiveEventBus.get(LoginEventKeys.INSTANCE.getQuitLoginKey(), boolean.class).observe(this, value -> closeOnEvent(this, (Boolean) value));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The Boolean payload is never inspected; receiving any event is enough to close the screen.
     */
    public static final void closeOnEvent(SettingActivity this$0, Boolean aBoolean) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
