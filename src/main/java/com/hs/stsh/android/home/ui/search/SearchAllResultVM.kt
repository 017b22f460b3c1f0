/*
 * Fetches shops matching a search keyword page by page into shopList, which initModel attaches to
 * the base items before starting the first load. onRetry and setSearchKey restart from the first
 * page, and onLoadStart continues from the stored cursor. Every path ends in httpGetData, which
 * builds the request and passes the result to loadList.
 */
package com.hs.stsh.android.home.ui.search

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.location.LocationHelper
import com.hs.stsh.android.home.BR
import com.hs.stsh.android.home.R
import com.velvoria.android.common.bean.ShopListBean
import com.velvoria.android.common.viewmodel.goods.CommonShopsVM
import app.shop.list.ShopListRepository
import app.gototop.LoadMoreEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class SearchAllResultVM : CommonShopsVM<LoadMoreEventHandler, ShopListRepository>() {

    /**
     * Sent unchanged as the keyword parameter, so an empty key still issues a request.
     */
    private var searchKey = ""

    fun getSearchKey() = searchKey

    private val shopList = ObservableArrayList<ShopListBean>()
    override fun onLoadStart() {
        super.onLoadStart()
        // Keeps the stored cursor, so the next page is requested instead of the first.
        httpGetData(forceRefresh = false)
    }

    override fun onRetry() {
        super.onRetry()
        httpGetData(true)
    }

    override fun initModel() {
        super.initModel()
        searchKey = args?.getString("search_key") ?: ""

        items.insertList(shopList)
        onRetry()
    }

    override fun createModel(): ShopListRepository {
        return ShopListRepository()
    }

    override fun createEvent(): LoadMoreEventHandler {
        return LoadMoreEventHandler()
    }

    fun setSearchKey(word: String) {
        searchKey = word
        onRetry()
    }

    fun httpGetData(forceRefresh: Boolean = true, showLoading: Boolean = false) {
        if (forceRefresh) {
            // Clearing the cursor sends wp as an empty string, which restarts from the first page;
            // setSearchKey reaches this branch through onRetry with forceRefresh true.
            setNextPage("")
        }
        viewModelScope.launch(Dispatchers.Main) {
            val paramsMap = HashMap<String, Any>()
            paramsMap["keyword"] = getSearchKey()
            paramsMap["wp"] = getNextPage() ?: ""

            // 默认发送经纬度
            paramsMap["lng"] = LocationHelper.getLastLocation()?.longitude ?: ""
            // Without a last location, both coordinates are sent as empty strings instead of being
            // left out.
            paramsMap["lat"] = LocationHelper.getLastLocation()?.latitude ?: ""

            if (showLoading) {
                showLoadingDialog()
            }
            loadList<ShopListBean>(model.fetchShopList(paramsMap), onRefresh = forceRefresh, list = shopList)
            hideProgress()
        }
    }

    init {
        emptyImageRes.set(R.drawable.search_empty_img)
        emptyText.set("没有店铺")
        itemBinding.map(ShopListBean::class.java) { itemBinding, position, s ->
            itemBinding.clearExtras()
            itemBinding.set(BR.shopItem, R.layout.shop_item_layout)
            itemBinding.bindExtra(BR.shopClick, this)
        }
    }
}
