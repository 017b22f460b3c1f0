/*
 * Loads one shop's group-purchase details and shows them as a data-bound list of header rows.
 * initModel reads shopId from the arguments and starts the request. A successful response is
 * stored in groupGoods, and one or two placeholder strings are added to refreshTrigger.
 * itemBindClass then picks each row's layout from its position through getHeadLayoutRes. The buy
 * and gallery actions read whatever groupGoods holds when they are tapped.
 */
package com.hs.stsh.android.detail.ui.merchant

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.location.LocationHelper
import app.databinding.BR
import com.hs.stsh.android.detail.R
import com.hs.stsh.android.detail.bean.GroupGoodsBean
import app.group.api.GroupGoodsApi
import com.hs.stsh.android.detail.ui.CommonDetailVM
import com.velvoria.android.common.bean.GalleryImp
import app.gototop.LoginEventHandler
import app.util2.JumpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class MerchantDetailViewModel : CommonDetailVM<LoginEventHandler, GroupGoodsApi>() {

    /**
     * Stays empty when the arguments lack "shopId", and the request then goes out with an empty
     * id.
     */
    var shopId = ""
        private set

    /**
     * The strings are placeholders: only how many there are and where they sit decide which header
     * layouts appear.
     */
    val refreshTrigger = MergeObservableList<String>()

    override fun initModel() {
        super.initModel()
        // Must come before the request below, which reads shopId.
        shopId = args?.getString("shopId") ?: ""
        httpGetGroupDetailInfo()
    }

    fun httpGetGroupDetailInfo() {
        // Main: the list adapter takes changes only on the main thread (execute itself runs on IO).
        viewModelScope.launch(Dispatchers.Main) {
            // Each coordinate is null when there is no last location, otherwise its decimal text;
            // for example a longitude of 116.4 becomes "116.4".
            val longitude = if (LocationHelper.getLastLocation()?.longitude == null) {
                null
            } else {
                LocationHelper.getLastLocation()?.longitude.toString()
            }
            val latitude = if (LocationHelper.getLastLocation()?.latitude == null) {
                null
            } else {
                LocationHelper.getLastLocation()?.latitude.toString()
            }
            val response = model.fetchGroupGoods(shopId, longitude, latitude)
            val result = execute(response)
            // A failed or empty result leaves groupGoods and the rows untouched.
            if (result == null) {
                return@launch
            }
            groupGoods.set(result)
            // The first row is always added; the second only when the shop has packages. Each
            // successful call appends rows after any already there.
            refreshTrigger.insertItem("")
            if (!result.shopPackageList.isNullOrEmpty()) {
                refreshTrigger.insertItem("")
            }
        }
    }

    /**
     * Extras are cleared first so a reused binding keeps no extras from an earlier row; the string
     * item itself is not used.
     */
    private fun bindItem(viewModel: MerchantDetailViewModel, itemBinding: ItemBinding<*>, i: Int, item: String) {
        itemBinding.clearExtras()
        val layoutRes = viewModel.getHeadLayoutRes(i)
        itemBinding.set(BR.item, layoutRes)
        itemBinding.bindExtra(BR.viewModel, viewModel)
    }

    /**
     * Row 1 gets the group detail header and every other index gets the merchant header, so rows
     * 0, 1 and 2 map to head_1, head_5 and head_1.
     */
    fun getHeadLayoutRes(i: Int): Int {
        return if (i == 1) {
            R.layout.item_group_detail_head_5
        } else {
            R.layout.item_merchant_detail_head_1
        }
    }

    /**
     * Only String items are mapped, matching what refreshTrigger holds.
     */
    val itemBindClass = OnItemBindClass<Any>().apply {
        map(String::class.java) { itemBinding, i, item -> bindItem(this@MerchantDetailViewModel, itemBinding, i, item) }
    }

    override fun createModel() = GroupGoodsApi()

    override fun createEvent() = LoginEventHandler()

    /**
     * With no details loaded, shopId, title and url go out as null; subSource is always "0".
     */
    fun openBuyPage(view: View) {
        JumpUtil.navigate("/shopping/buy", bundleOf(
                "shopId" to groupGoods.get()?.id,
                "title" to groupGoods.get()?.title,
                "url" to groupGoods.get()?.coverImg,
                "subSource" to "0",
        ))
    }

    /**
     * The gallery opens on a single image, the cover, which is an empty URL when no details are
     * loaded.
     */
    fun openGallery(view: View) {
        val bundle = Bundle().apply {
            // 默认选中第一个
            putInt("bundle_gallery_image_select_position", 0)
            val list = arrayListOf<GalleryImp>()
            list.add(GalleryImp(groupGoods.get()?.coverImg ?: ""))
            putParcelableArrayList("bundle_gallery_image_url_list", list)
        }
        JumpUtil.navigate("/common/gallery", bundle)
    }
}
