/*
 * Drives the group-buy detail screen. initModel reads the "id" argument and starts
 * loadGroupDetail. That load fetches the group goods (sending the last known location), then the
 * shop's package list, and stores the combined bean through getGroupGoods(). It then rebuilds
 * itemList as string keys, and itemBinding turns each key into a row layout via getLayoutId. The
 * banner, detail-image and submit handlers read that stored bean, so they only have images or
 * goods to pass on after a load has finished.
 */
package com.hs.stsh.android.detail.ui.group

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.banner.BannerClickListener
import app.databinding.BR
import app.databinding.LayoutIds
import app.location.LocationHelper
import app.util2.JumpUtil
import com.hs.stsh.android.detail.bean.GroupGoodsBean
import com.hs.stsh.android.detail.ui.CommonDetailVM
import com.velvoria.android.common.bean.GalleryImp
import app.gototop.LoginEventHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import shop.detail.repository.ShopRepository

class GroupDetailViewModel : CommonDetailVM<LoginEventHandler, ShopRepository>(), BannerClickListener {

    /** 团购 id */
    var groupId = ""

    /** 详情列表 */
    var itemList = me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<String>()

    /** 详情列表 OnItemBindClass */
    var itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
        // Each String row gets its layout from getLayoutId; clearing extras first keeps values
        // bound for one row from carrying over to the next.
        map(String::class.java, OnItemBind<String> { itemBinding, _, item ->
            itemBinding.clearExtras()
            itemBinding.set(BR.layoutId, this@GroupDetailViewModel.getLayoutId(item))
            itemBinding.bindExtra(BR.viewModel, this@GroupDetailViewModel)
        })
    }

    /** 详情内容列表 内部布局 */
    var itemBinder = OnItemBind<String> { itemBinding, position, _ ->
        itemBinding.clearExtras()
        // Every inner row of the detail-content list uses the same layout and also receives its
        // position, so the layout can pick its own entry.
        itemBinding.set(BR.layoutId, LayoutIds.item_group_detail_head_4_item)
        itemBinding.bindExtra(BR.viewModel, this@GroupDetailViewModel)
        itemBinding.bindExtra(BR.position, position)
    }

    /** The names activity_group_detail's binding reads and calls (the bottom bar submits). */
    fun getGroupItems() = itemList
    /**
     * Accessors named for the layout binding; the bottom bar's content click goes straight to
     * order submission.
     */
    fun getGoods() = getGroupGoods()
    fun onContentClick(view: View) = onSubmitOrderClick(view)

    /** 图文详情标题 */
    val detailTabTitle: String = "图文详情"
    /** 团购列表标题 */
    val groupTabTitle: String = "本店团购"

    /** 详情列表 内部布局 */
    fun getLayoutId(item: String): Int = when (item) {
        "0" -> LayoutIds.item_group_detail_head_1
        "1" -> LayoutIds.item_group_detail_head_2
        "2" -> LayoutIds.item_group_detail_head_3
        // The tab titles double as list keys, so a row keyed "图文详情" maps here; any other unmatched
        // key such as "bottom" falls through to the bottom layout.
        detailTabTitle -> LayoutIds.item_group_detail_head_4
        groupTabTitle -> LayoutIds.item_group_detail_head_5
        else -> LayoutIds.item_group_detail_head_bottom
    }

    /** 加载团购详情 */
    fun loadGroupDetail(): Unit = run {
        viewModelScope.launch(Dispatchers.Main) {
            // 1.加载数据
            val model = this@GroupDetailViewModel.model
            // Each coordinate is sent as a string, or as null when no location has been recorded
            // yet.
            val longitude = if (LocationHelper.lastLocation?.longitude == null) null else LocationHelper.lastLocation?.longitude.toString()
            val latitude = if (LocationHelper.lastLocation?.latitude == null) null else LocationHelper.lastLocation?.latitude.toString()
            val groupBean = this@GroupDetailViewModel.execute(model.getGroupGoodsDetail(this@GroupDetailViewModel.groupId, longitude, latitude))
            // A null detail ends the coroutine, leaving the bean and the list as they were.
            val groupGoodsBean = groupBean ?: return@launch
            // A missing shopId is sent as an empty string rather than skipping the package
            // request.
            val shopPackageBean = this@GroupDetailViewModel.execute(model.getPackageList(groupGoodsBean.shopId ?: ""))
            groupGoodsBean.shopPackageList = shopPackageBean?.list
            // 2.填充数据 数据通知更新
            this@GroupDetailViewModel.getGroupGoods().set(groupGoodsBean)
            // 3.填充列表
            itemList.apply {
                // Clearing first keeps a repeated load from stacking duplicate rows.
                removeAll()
                // 填充数据
                insertItem("0") // 头部布局 1
                insertItem("1") // 头部布局 2
                insertItem("2") // 头部布局 3
                // Optional sections appear only with data; e.g. detail images but no packages
                // gives "0","1","2","图文详情","bottom", five rows.
                if (!groupGoodsBean.detailImages.isNullOrEmpty()) {
                    insertItem(detailTabTitle)
                }
                if (!groupGoodsBean.shopPackageList.isNullOrEmpty()) {
                    insertItem(groupTabTitle)
                }
                insertItem("bottom") // 底部布局
            }
        }
    }

    override fun initModel(): Unit = run {
        super.initModel()
        // 1.接收参数
        val arguments = this.args
        // A missing id becomes an empty string, and the load still runs with it.
        this.groupId = arguments?.getString("id") ?: ""
        // 2.加载团购详情
        this.loadGroupDetail()
    }

    override fun createModel(): ShopRepository {
        return ShopRepository()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    /** 点击banner图 */
    override fun onBannerClick(view: View, i: Int, imageUrl: String): Unit = run {
        val bundle = Bundle().apply {
            this.putInt("bundle_gallery_image_select_position", i) // 默认打开索引位置
            // A bean not loaded yet gives null images, so the gallery opens with an empty list.
            val images = (this@GroupDetailViewModel.getGroupGoods().get() as GroupGoodsBean?)?.images
            val imageList = java.util.ArrayList<GalleryImp>()
            images?.forEach { imageUrl -> imageList.add(GalleryImp(imageUrl)) }
            this.putParcelableArrayList("bundle_gallery_image_url_list", imageList) // 图片资源
        }
        JumpUtil.navigate("/common/gallery", bundle)
    }

    /** 点击图片事件 */
    fun onDetailImageClick(view: View, i: Int, imageUrl: String): Unit = run {
        val bundle = Bundle().apply {
            this.putInt("bundle_gallery_image_select_position", i) // 默认打开索引位置
            val detailImages = (this@GroupDetailViewModel.getGroupGoods().get() as GroupGoodsBean?)?.detailImages
            val imageList = java.util.ArrayList<GalleryImp>()
            detailImages?.forEach { imageUrl -> imageList.add(GalleryImp(imageUrl)) }
            this.putParcelableArrayList("bundle_gallery_image_url_list", imageList) // 图片资源
        }
        JumpUtil.navigate("/common/gallery", bundle)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 提交订单
    ///////////////////////////////////////////////////////////////////////////
    fun onSubmitOrderClick(view: View): Unit = run {
        // Passes whatever bean is currently stored, which is null before the first successful
        // load.
        JumpUtil.navigate(
                "/shop/submitOrder", bundleOf("groupGoodsBean" to this@GroupDetailViewModel.getGroupGoods().get()))
    }

}
