/*
 * Shows the mine page and keeps it in step with login events. A sign-out event blanks the account
 * bean, refills placeholders and marks the user logged out. A login event reloads account info and
 * marks the user logged in. Both observers are bound to the fragment's lifecycle through
 * LiveEventBus, and each step re-reads the view model and skips itself when the model or its field
 * is null. The fragment also sets light status-bar icons over a colored bar, and it supplies the
 * layout and view model class to the base fragment.
 */
package app.mine.ui;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hs.stsh.android.mine.bean.MineBean;
import com.hs.stsh.android.mine.ui.mine.MineViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.event.keys.LoginEventKeys;
import app.gototop.BaseGoToTopFragment;
import app.databinding2.ColorRes;
import app.databinding2.LayoutResources;

import androidx.databinding.ObservableField;

/*
 * MineFragment
 * */
public final class MineFragment extends BaseGoToTopFragment<ViewDataBinding, MineViewModel> {

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        
        //监听退出登录事件
        LiveEventBus.get(LoginEventKeys.INSTANCE.getQuitLoginKey()).observe(this, event -> {
            MineViewModel vm = getViewModel();
            if (null != vm) {
                ObservableField<MineBean> mineBean = vm.getMineBean();
                if (null != mineBean) {
                    // A MineBean of five empty strings stands for the signed-out account and
                    // replaces the previous user's data in the bound field.
                    mineBean.set(new MineBean("", "", "", "", ""));
                }
            }

            MineViewModel vm2 = getViewModel();
            if (null!=vm2) {
                // Runs after the bean is blanked, so the placeholders it fills are not overwritten
                // by the empty bean.
                vm2.fillPlaceholderInfo();
            }

            MineViewModel vm3 = getViewModel();
            if (null != vm3) {
                ObservableField<Boolean> loginState = vm3.getLoginState();
                if (null != loginState) {
                    loginState.set(false);
                }
            }
        });

        //登录成功
        LiveEventBus.get(LoginEventKeys.INSTANCE.getLoginSuccessKey()).observe(this, event -> {
            MineViewModel vm = getViewModel();
            if (null!=vm) {
                vm.loadAccountInfo();
            }

            MineViewModel vm2 = getViewModel();
            if (null != vm2) {
                ObservableField<Boolean> loginState = vm2.getLoginState();
                if (null != loginState) {
                    loginState.set(true);
                }
            }
        });
    } //setupRecyclerView

    //沉浸式
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(ColorRes.color_F4F4F4)
                .statusBarColor(ColorRes.color_11C6FF)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    } //initImmersionBar

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.fragment_mine;
    } //getLayoutId

} //MineFragment
