/*
 * Drives the home screen: it loads the home material for the current location and the category
 * tabs, and keeps the tab selection in step with the pager. initModel runs onRefresh, which asks
 * for the position and reloads categories, and then runs getHomeData. categorizeItems and the
 * inherited tabItems are rebuilt together from each category response. Choosing a tab goes through
 * selectCategorizeTab, which marks one item selected, refills subItems with its children and
 * stores the index in both selectedPosition and the inherited position. Requests to the view are
 * sent as string event messages.
 */
package com.hs.stsh.android.home.ui.home

import android.app.Activity
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.AccountUtils
import app.common.core.main.BindingVariables
import app.gototop.LoadMoreEventHandler
import app.common.core.main.jump.JumpHelper
import app.jump.ResourceJumpUtils
import app.home.binding.LayoutResources
import app.home.repository.HomeRepository
import app.location.LocationHelper
import com.hs.stsh.android.home.entity.CategorizeItem
import com.hs.stsh.android.home.entity.HomeBean
import com.hs.stsh.android.home.entity.HomeCategorize
import com.velvoria.android.common.bean.ResourceBean
import com.velvoria.android.common.bean.order.OrderPayResult
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel : TabFilterVM<LoadMoreEventHandler, HomeRepository>() {

    var currentPosition = 0
    val loading = ObservableField<Boolean>(false)
    val locationText = ObservableField<String>("未开启定位")
    val locationEnabled = ObservableField<Boolean>(true)
    private val homeData = ObservableField<HomeBean>()
    val categorizeData = ObservableField<HomeCategorize>()
    val selectedPosition = ObservableField(0)
    val payResult = ObservableField<OrderPayResult>()

    val resourceItemBinding = me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Any>()
    val categorizeItemBinding = me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Any>()
    val categorizeItems = ObservableArrayList<CategorizeItem>()

    init {
        resourceItemBinding.map(ResourceBean::class.java) { binding, position, item ->
            binding.clearExtras()
            binding.set(BindingVariables.item, LayoutResources.home_jg_item_layout)
            binding.bindExtra(BindingVariables.viewModel, this)
        }
        categorizeItemBinding.map(CategorizeItem::class.java) { binding, position, item ->
            binding.clearExtras()
            binding.set(BindingVariables.item, LayoutResources.home_tab_item_layout)
            binding.bindExtra(BindingVariables.viewModel, this)
            // Tab rows, unlike resource rows, also get their own index bound as the position
            // variable.
            binding.bindExtra(BindingVariables.position, position as Any)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // The position event goes out before categories reload; home data is not reloaded here.
        postEventMessage("refresh_get_position_event", "")
        getHomeCategorizeData()
    }

    /**
     * shopDistance and shopNum are inserted as they are, so a distance of 3 and a count of 12 give
     * a sentence naming 3 km and 12 shops.
     */
    fun describeNearbyShops(item: HomeBean?): String {
        return "附近${item?.shopDistance}公里有${item?.shopNum}家店铺支持"
    }

    /** 判断是否达到最低限额 */
    fun hasEnoughShops(data: HomeBean?): Boolean {
        if (data == null) return false
        // A null or zero shopNum never passes; otherwise a missing shopShowLimit counts as 0. So
        // shopNum 5 with no limit passes, while shopNum 3 against a limit of 5 fails.
        return if (data.shopNum == null || data.shopNum == 0) {
            return false
        } else (data.shopNum!! >= (data.shopShowLimit ?: 0))
    }

    override fun initModel() {
        super.initModel()
        onRefresh()
        getHomeData()
    }

    override fun onCategoryClick(view: View, position: Int) {
        selectCategorizeItem(position)
    }

    override fun onCategoryItemClick(view: View, itemBean: CategorizeItem, position: Int) {
        selectCategorizeItem(position)
    }

    fun onResourceClick(v: View, bean: ResourceBean) {
        ResourceJumpUtils.jump(v, bean)
    }

    fun onMiddleBannerClick(v: View, position: Int) {
        // Clicks are ignored when home data or its middle banners have not loaded, or when the
        // position lies past the end of the list.
        val data = homeData.get() ?: return
        val list = data.middleBanners ?: return
        if (list.size > position) ResourceJumpUtils.jump(v, list[position])
    }

    private fun selectCategorizeItem(position: Int) {
        selectCategorizeTab(position)
        notifyPagerItemSelected(position)
    }

    fun selectCategorizeTab(position: Int) {
        categorizeItems.forEach {
            it.isSelect.set(false)
        }
        // position must be a valid index into categorizeItems; every item is deselected first so
        // that exactly one tab ends up marked.
        categorizeItems[position].isSelect.set(true)
        // subItems is replaced, not appended to, so it holds only the children of the chosen tab;
        // a tab with a null list leaves it empty.
        subItems.clear()
        categorizeItems[position].list?.let {
            subItems.addAll(it)
        }
        updateSelectedPosition(position)
    }

    override fun onSubCategorySelected() {
        loading.set(false)
        // Reselects the tab at the stored position, which also rebuilds subItems, then asks the
        // current page to refresh.
        val v = position
        selectCategorizeItem(v)
        sendRefreshItemEvent()
    }

    fun notifyPagerItemSelected(counter: Int) {
        // Only the event name is posted; the index is not sent, so the receiver has to read the
        // selection from the view model.
        postViewModelEvent("select_pager_item_pos")
    }

    fun updateSelectedPosition(position: Int) {
        selectedPosition.set(position)
        // selectedPosition is the observable copy for the layout; the inherited position is the
        // value onSubCategorySelected reads back.
        this@HomeViewModel.position = position
    }

    fun getHomeCategorizeData() {
        viewModelScope.launch(Dispatchers.Main) {
            val results = model.categoryList
            val result  = execute(results)
            if (categorizeData != null) {
                // 分类列表未变化且当前位置不为0时, 只刷新当前页
                if (areCategoriesEqual(categorizeItems, result?.list) && currentPosition != 0) {
                    sendRefreshItemEvent()
                } else {
                    // When the list changed or the first tab is current, both tab lists are
                    // rebuilt from the response. A null response leaves them empty and selects
                    // nothing; otherwise the first tab is selected.
                    categorizeItems.clear()
                    tabItems.clear()
                    result?.list?.let {
                        categorizeItems.addAll(it)
                        tabItems.addAll(it)
                    }
                    initPager()
                    if (categorizeItems.size > 0) {
                        selectCategorizeItem(0)
                    }
                }
            }
            // categorizeData is set on every response, null included, whichever branch ran.
            categorizeData.set(result)
        }
    }

    fun getAfterPayData(activity: Activity) {
        viewModelScope.launch(Dispatchers.Main) {
            val results = model.payBillMaterial
            // A null result ends the coroutine without navigating.
            val result  = execute(results)?: return@launch
            JumpHelper.jump(activity, result)
        }
    }

    fun getHomeData() {
        viewModelScope.launch(Dispatchers.Main) {
            val params = HashMap<String, Any>()
            params["lng"] = LocationHelper.lastLocation?.longitude ?: ""
            params["lat"] = LocationHelper.lastLocation?.latitude ?: ""
            val result = model.getMaterial(params)
            val res = execute(result)
            getHomeDataLive().set(res)
            // The pull-to-refresh ends only once home data returns, even when res is null.
            finishRefresh(false)
        }
    }

    override fun createModel(): HomeRepository {
        return HomeRepository()
    }


    override fun createEvent(): LoadMoreEventHandler {
        return LoadMoreEventHandler()
    }

    fun getHomeDataLive(): ObservableField<HomeBean> {
        return homeData
    }

    /** getHomeData under the name the fragment calls it by. */
    fun loadHomeData() = getHomeData()

    // The fields under the names the layout binding (HomeFragmentBinding) reads them by.
    fun getCategorizeTabBinding() = categorizeItemBinding
    fun getPayTip() = locationText
    fun getPayPrice() = payResult

    /** The remote grey switch (init info isGrey): the app bar is drawn grey while it is on. */
    private val loading2 = ObservableField(AccountUtils.instance.getInitInfo()?.isGrey == true)
    fun getLoading2() = loading2

    private fun sendRefreshItemEvent() {
        postEventMessage("refresh_item_tab_event", "")
    }

    companion object

}
