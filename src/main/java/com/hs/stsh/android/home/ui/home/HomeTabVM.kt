/*
 * Loads a paged list of shops into shopList, which the inherited item list shows with one
 * shop_item_layout row per ShopListBean. initModel and onRefresh fetch from the first page, and
 * onLoadStart fetches the next page using the inherited nextPage cursor. Each request sends the
 * current category, sub-category, package flag and last known location. selectedCategory and
 * hasPackage must therefore be set before a refresh for them to apply.
 */
package com.hs.stsh.android.home.ui.home

import androidx.lifecycle.viewModelScope
import app.common.core.main.BindingVariables
import app.gototop.LoadMoreEventHandler
import app.home.binding.LayoutResources
import app.home.repository.HomeRepository
import app.location.LocationHelper
import com.hs.stsh.android.home.entity.CategorizeItem
import com.velvoria.android.common.bean.ShopListBean
import com.velvoria.android.common.viewmodel.goods.CommonShopsVM
import androidx.databinding.ObservableArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeTabVM : CommonShopsVM<LoadMoreEventHandler, HomeRepository>() {

    val shopList = ObservableArrayList<ShopListBean>()

    var selectedCategory: CategorizeItem? = null
    var hasPackage: Boolean = false

    init {
        items.insertList(shopList)
        itemBinding.map(ShopListBean::class.java) { viewDataBinding, position, item ->
            viewDataBinding.clearExtras()
            viewDataBinding.set(BindingVariables.item, LayoutResources.shop_item_layout)
            viewDataBinding.bindExtra(BindingVariables.viewModel, this)
        }
    }

    override fun onLoadStart() {
        super.onLoadStart()
        httpGetData(false)
    }

    override fun onRefresh() {
        super.onRefresh()
        httpGetData()
    }

    override fun initModel() {
        super.initModel()
        onRefresh()
    }

    /**
     * With refresh true, nextPage is cleared so the request starts over and loadList is told
     * refreshOnly; with false, the cursor from the last response is kept to page onward.
     */
    fun httpGetData(refresh: Boolean = true) {
        if (refresh) {
            nextPage = ""
        }
        viewModelScope.launch(Dispatchers.Main) {
            val params = HashMap<String, Any>()
            params["wp"] = this@HomeTabVM.nextPage ?: ""
            params["hasPackage"] = if (hasPackage) "1" else "0"
            // Without a known location, lng and lat are both sent as empty strings.
            params["lng"] = LocationHelper.lastLocation?.longitude ?: ""
            params["lat"] = LocationHelper.lastLocation?.latitude ?: ""
            params["firstCid"] = selectedCategory?.cid ?: ""
            if (selectedCategory != null) {
                // Every selected sub-item overwrites secondCid, so the last selected one wins;
                // with none selected, the key is left out.
                selectedCategory!!.list?.forEach {
                    if (it.isSelect.get() == true) {
                        params["secondCid"] = it.cid ?: ""
                    }
                }
            }

            val res = model.getShopList(params)
            loadList(res, shopList = shopList, refreshOnly = refresh)
        }
    }

    override fun createModel(): HomeRepository {
        return HomeRepository()
    }

    override fun createEvent(): LoadMoreEventHandler {
        return LoadMoreEventHandler()
    }

}
