/*
 * Backs the account ("mine") screen by holding the login flag, balance bean, user info and a
 * three-row earnings list that the layout binds to; each row is drawn with item_mine_info_shou_yi
 * through infoItemBinding. initModel seeds the login flag from the stored token. onPrepare then
 * either fills the rows with "-" placeholders when there is no token, or loads balances through
 * MineInfoRepository on the main dispatcher and copies the cached user info. The order and service
 * entries pass through JumpCheckUtils.jumpCheck and navigate only inside its callback.
 */
package com.hs.stsh.android.mine.ui.mine

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.hs.stsh.android.mine.bean.Info
import com.hs.stsh.android.mine.bean.MineBean
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.mvvm.CommonViewModel
import com.velvoria.android.ibase.bean.UserInfo
import app.databinding2.BindingIds
import app.databinding2.LayoutResources
import app.ui.dialog.CommonDialogFragment
import app.mine.ui.MineInfoRepository
import app.gototop.LoginEventHandler
import app.util2.JumpUtil
import app.util2.getActivity
import app.jump.JumpCheckUtils
import app.account.AccountUtils
import me.tatarka.bindingcollectionadapter2.OnItemBind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineViewModel : CommonViewModel<LoginEventHandler, MineInfoRepository>() {
    /**
     * Seeded in initModel from AccountUtils.hasToken(); onAccountClick branches on it.
     */
    val loginState = ObservableField(false) //是否登录
    val mineBean = ObservableField<MineBean>() //账户余额信息
    val userInfo = ObservableField<UserInfo?>() //用户信息
    val infoList = ObservableArrayList<Info>() //收益信息列表

    //列表项绑定
    val infoItemBinding = OnItemBind<Info> { itemBinding, _, _ ->
        itemBinding.clearExtras()
        itemBinding.set(BindingIds.item, LayoutResources.item_mine_info_shou_yi)
    }

    override fun initModel() {
        super.initModel()
        loginState.set(AccountUtils.hasToken())
    }

    override fun createModel() = MineInfoRepository()

    override fun createEvent() = LoginEventHandler()

    /**
     * 联系我们
     */
    fun onContactUsClick(view: View) {
        CommonDialogFragment.Builder(view.getActivity()).apply {
            setWidthRatio(0.93)
            setCustomLayout(LayoutResources.dialog_contact_us)
            setViewModelClass(ContactUsDialogVM::class.java)
            show()
        }
    }

    /**
     * 账号布局点击事件
     */
    fun onAccountClick(view: View) {
        // Comparing with true also treats a null value as logged out.
        if (loginState.get() == true) {
            openSettings(view)
        } else {
            JumpUtil.navigate("/login/phone")
        }

    }

    /**
     * 打开设置页面
     */
    fun openSettings(view: View) {
        JumpUtil.navigate("/setting/index")
    }

    /**
     * 团购订单
     */
    fun onTgOrderClick(view: View) {
        // The check asks for login (isLogin 1, type 0: no link is made); navigation is the
        // lambda handed to it.
        JumpCheckUtils.jumpCheck(arrayOf(), view.getActivity(),
            CheckBean(arrayOf(), 0, 1, 0, 0)
        ) {
            JumpUtil.navigate("/order/tg")
        }

    }


    /**
     * 更多服务
     */
    fun onMoreClick(view: View) {
        // Same login check as the group-buy order entry; the external page opens only from the
        // callback.
        JumpCheckUtils.jumpCheck(arrayOf(), view.getActivity(),
            CheckBean(arrayOf(), 0, 1, 0, 0)
        ) {
            JumpUtil.jump(view.getActivity(), "https://www.baidu.com")
        }
    }

    /**
     * 我的订单
     */
    fun onMyOrderClick(view: View) {
        JumpCheckUtils.jumpCheck(arrayOf(), view.getActivity(),
            CheckBean(arrayOf(), 0, 1, 0, 0)
        ) {
            JumpUtil.navigate("/order/my")
        }

    }

    override fun onPrepare() {
        super.onPrepare()
        // The token is checked again here instead of reading loginState, so the branch follows the
        // token as it is now.
        if (!AccountUtils.hasToken()) {
            fillPlaceholderInfo()
        } else {
            loadAccountInfo()
        }
    }

    fun loadAccountInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            // A null result from execute ends the coroutine before anything is written, so the
            // previous bean and rows stay as they were.
            val mineData = execute(model.getUserInfo()) ?: return@launch
            mineBean.set(mineData)
            // Clearing first keeps exactly three rows after repeated loads, in the order
            // withdrawable, pending, total.
            infoList.clear()
            infoList.add(Info(mineData.remainMoney, "可提现(元)"))
            infoList.add(Info(mineData.waitToAccount, "待到账(元)"))
            infoList.add(Info(mineData.totalToAccount, "累积到账(元)"))
        }
        // This runs right after launch without waiting, so userInfo is filled from the cached init
        // info before the balance request finishes; a null init info sets userInfo to null.
        run {
            val t = AccountUtils.getInitInfo()
            userInfo.set(t?.userInfo)
        }
    }

    fun fillPlaceholderInfo() {
        // Uses the same three labels and order as loadAccountInfo with "-" as each value, so the
        // list keeps its shape when logged out.
        infoList.clear()
        infoList.add(Info("-", "可提现(元)"))
        infoList.add(Info("-", "待到账(元)"))
        infoList.add(Info("-", "累积到账(元)"))
    }
}
