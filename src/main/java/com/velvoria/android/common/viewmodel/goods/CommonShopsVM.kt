package com.velvoria.android.common.viewmodel.goods

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableList
import app.gototop.LoadMoreEventHandler
import app.gototop.RefreshRepository
import app.util2.JumpUtil
import com.hs.stsh.android.home.R
import com.velvoria.android.common.BindingVariables
import com.velvoria.android.common.bean.ShopListBean
import com.velvoria.android.common.bean.ShopPackage
import com.velvoria.android.common.mvvm.CommonListViewModel
import com.velvoria.android.ibase.bean.ResponseListBody
import com.velvoria.android.ibase.bean.ResultBean
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import retrofit2.Call

/**
 * Paged list of shops (rows shop_item_layout, each with its package rows): pull to refresh and
 * retry reload from the first page, load-more continues from nextPage (sent as wp), a shop tap
 * opens the shop's detail page.
 */
abstract class CommonShopsVM<Event : LoadMoreEventHandler, Model : RefreshRepository> :
    CommonListViewModel<Event, Model>() {

    /** Rows of a shop's packages, the online-pay entry first (ShopListBean.makeAllShopPackage). */
    val packageItemBind: OnItemBindClass<Any> = OnItemBindClass<Any>()
        .map(ShopPackage::class.java, BindingVariables.shopPackage, R.layout.shop_item_sub_item_layout)

    fun onShopClick(view: View, bean: ShopListBean?) {
        JumpUtil.navigate("/shop/goodsDetail", bundleOf("shopId" to bean?.id))
    }

    /** A pull to refresh starts over like a retry. */
    override fun onRefresh() {
        super.onRefresh()
        onRetry()
    }

    fun refresh() {
        onRefresh()
    }

    /** loadList into [shopList]; [refreshOnly] true replaces the list, false appends a page. */
    suspend fun <T> loadList(call: Call<ResponseListBody<T>>, shopList: ObservableList<T>, refreshOnly: Boolean): ResultBean<T>? =
        loadList(call, null, null, null, refreshOnly, shopList)

    suspend fun <T> loadList(call: Call<ResponseListBody<T>>, onRefresh: Boolean, list: ObservableList<T>): ResultBean<T>? =
        loadList(call, list, onRefresh)
}
