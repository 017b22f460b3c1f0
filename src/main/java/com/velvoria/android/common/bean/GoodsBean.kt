/*
 * Holds one product record for display and moves it between Android components as a Parcelable.
 * Its helper methods build ready-to-show strings from its fields, such as sales tips, shop scores,
 * the main price and the first tag, and its boolean properties tell the UI which blocks have data.
 * writeToParcel and CREATOR.createFromParcel form one hand-written binary layout: each field is
 * written and read back in the same fixed order. Any field added, removed or moved must change
 * both methods at the same position, or every later field is read from the wrong slot.
 */
package com.velvoria.android.common.bean

import android.os.Parcel
import android.os.Parcelable
import app.util2.NumberParser
import kotlinx.parcelize.parcelableCreator

/**
 *商品数据
 */
data class GoodsBean(
    val couponPriceValue: String? = null,
    val kolAvatars: MutableList<String>? = null,
    val kolNum: String? = null,
    val sales: String? = null,

    val copyBtnText: String? = null,

    val salesTip: String? = null,

    val totalSalesTip: String? = null,


    val shopTotalScore: ShopTotalScore? = null,
    val title: String? = null,
    val categoryId: String? = null,
    val commissionRatio: String? = null,
    val couponPrice: String? = null,
    val coupon: String? = null,
    val couponPriceTip: String? = null,
    val coverImg: String? = null,
    val fee: String? = "",
    val imgs: MutableList<String>? = null,
    val detailImgs: MutableList<String>? = null,
    val inStock: Boolean? = null,
    val itemId: String? = null,
    val activity_id: String? = null,
    val itemUrl: String? = null,
    val logisticsInfo: String? = null,
    val originPrice: String? = null,
    val originPriceValue: String? = null,
    val price: String? = null,
    val priceValue: String? = null,
    val sharable: Boolean? = null,
    val kolNumTip: String? = null,
    val shopAvatar: String? = null,
    val shopId: String? = null,
    val shopName: String? = null,
    val bottomRedirectUrl: String? = null,
    val bottomText: String? = null,
    val tabs: ArrayList<String>? = null,
    val adResource: List<ResourceBean>? = null,
    val materialType: Int = 0,
    val itemType: Int = 0,
    val video: GoodsVideo? = null,
    val rebatePrice: String?  = null,
    val rebatePriceValue: String?  = null,
    val rebateText:String?  = null,
    val isRebateTime:Boolean = false,
    var videoList: ArrayList<String>? = null,

    val linkUrl:String? = null,
    // 活动类型
    val activityType:String? =null,
    //额外参数
    val extraParams:String? =null,
    // 活动id
    val activityId:String? =null,
    val shareText:String? = null,
    val noticeBar: NoticeBar? = null,
) : Parcelable {

    // Puts a " | " separator in front of totalSalesTip so the result can be joined after other
    // text on one line.
    fun returnSales(): String {
        return " | ${totalSalesTip}"
    }
    // Gives the bare totalSalesTip, with an empty string in place of null.
    fun returnSales1(): String {
        return totalSalesTip ?: ""
    }
    /**
     * 返回服务评分
     */
    fun getServiceDesc(): String {
        // Concatenates each available score as its text followed directly by its value. The
        // four-space gaps are added whenever shopTotalScore exists, even if a score is missing.
        // For example, product ("Q", 4.8), no logistics score, and service ("S", 4.9) give "Q4.8
        // S4.9". A null shopTotalScore yields "".
        val sb = StringBuffer()
        shopTotalScore?.apply {
            productScore?.let {
                sb.append(it.text).append(it.score)
            }
            sb.append("    ")
            logisticsScore?.let {
                sb.append(it.text).append(it.score)
            }
            sb.append("    ")
            serviceScore?.let {
                sb.append(it.text).append(it.score)
            }
        }
        return sb.toString()
    }


    /**
     * 商品评测
     */
    fun getShopEvaluation(): String {
        // Gives "text score levelText" joined by single spaces, or "" when either shopTotalScore
        // or its shopScore is null.
        val sb = StringBuffer()
        shopTotalScore?.apply {
            shopScore?.let {
                sb.append(it.text).append(" ").append(it.score).append(" ").append(it.levelText)
            }
        }
        return sb.toString()
    }

    /**
     * 主页，详情页的大价格
     */
    fun getDetailMainPrice(): String {
        // When isShowCouponPrice is true (couponPrice parses above zero, e.g. "5"), the large
        // price is originPrice. Otherwise it is price. A null field in the chosen branch becomes
        // "".
        if (isShowCouponPrice) {
            return originPrice ?: ""
        } else {
            return price ?: ""
        }
    }


    /**
     * 是否有达人
     */
    val isShowDaRen get() = !kolNumTip.isNullOrBlank()

    /**
     * 是否有收获地址
     */
    val isShowAddress get() = !logisticsInfo.isNullOrBlank()

    /**
     * 是否有详情
     */
    val isShowDetail get() = !detailImgs.isNullOrEmpty()

    /**
     * 是否显示优惠券价格
     */
    val isShowCouponPrice get() = NumberParser.INSTANCE.parseNumber(couponPrice ?: "") > 0


    /**
     * 是否显示优惠券
     */
    val isShowCoupon get() = !couponPriceTip.isNullOrBlank()

    /**
     * 是否显示返利
     */
    val isShowFan get() = !fee.isNullOrBlank()

    /**
     * 显示达人数量和购买人数
     */
    fun returnKolNumAndSales(): String {
        // With no blank-free kolNumTip, only the sales tip is returned, without the coloured part
        // or the separator.
        if (!isShowDaRen) {
            return totalSalesTip.toString()
        }
        // The HTML font tag colours only the kolNumTip part. The text is meant for a view that
        // renders HTML markup.
        return "<font color=#752ED1 >$kolNumTip</font> | $totalSalesTip"
    }

    /**
     * 返回平台标签
     */
    fun returnTagUrl(): String {
        // Gives the first entry of tabs, or "" when tabs is null or empty. This is the same result
        // as getFirstTag.
        if (!tabs.isNullOrEmpty()) {
            return tabs[0]
        }
        return ""
    }

    fun returnCardWi() {
    }

    // Uses run on tabs so that a null list and an empty list both fall through to "".
    fun getFirstTag(): String {
        return tabs?.run { if (isNotEmpty()) get(0) else "" } ?: ""
    }

    /**
     * 是否是全网比淘
     */
    fun isQWBT() =  !activityType.isNullOrBlank() && activityType=="8-10851"
    /**
     * 返回指定位置的达人头像，越界时返回空串
     */
    fun getDaRenPhoto(index: Int): String {

        // The index is used only when the list has more than index entries. For example, with 3
        // avatars, index 2 returns the third one and index 3 returns "".
        return if (!kolAvatars.isNullOrEmpty() && kolAvatars!!.isNotEmpty() && kolAvatars!!.size > index) {
            kolAvatars!![index]
        } else ""

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsBean> {
            override fun createFromParcel(source: Parcel): GoodsBean {
                // Arguments are read in exactly the order writeToParcel wrote them. Kotlin
                // evaluates named arguments in the order they appear here, so this list order is
                // the read order. Each nullable object is preceded by an int flag, and 0 means
                // null. Nullable Booleans take two ints: the flag, then 1 or 0 for the value.
                return GoodsBean(
                    couponPriceValue = source.readString(),
                    kolAvatars = source.createStringArrayList(),
                    kolNum = source.readString(),
                    sales = source.readString(),
                    copyBtnText = source.readString(),
                    salesTip = source.readString(),
                    totalSalesTip = source.readString(),
                    shopTotalScore = if (source.readInt() == 0) null else parcelableCreator<ShopTotalScore>().createFromParcel(
                        source
                    ),
                    title = source.readString(),
                    categoryId = source.readString(),
                    commissionRatio = source.readString(),
                    couponPrice = source.readString(),
                    coupon = source.readString(),
                    couponPriceTip = source.readString(),
                    coverImg = source.readString(),
                    fee = source.readString(),
                    imgs = source.createStringArrayList(),
                    detailImgs = source.createStringArrayList(),
                    inStock = if (source.readInt() == 0) null else source.readInt() != 0,
                    itemId = source.readString(),
                    activity_id = source.readString(),
                    itemUrl = source.readString(),
                    logisticsInfo = source.readString(),
                    originPrice = source.readString(),
                    originPriceValue = source.readString(),
                    price = source.readString(),
                    priceValue = source.readString(),
                    sharable = if (source.readInt() == 0) null else source.readInt() != 0,
                    kolNumTip = source.readString(),
                    shopAvatar = source.readString(),
                    shopId = source.readString(),
                    shopName = source.readString(),
                    bottomRedirectUrl = source.readString(),
                    bottomText = source.readString(),
                    tabs = source.createStringArrayList(),
                    adResource = if (source.readInt() == 0) null else mutableListOf<ResourceBean>().apply {
                        // The count comes after the non-null flag, matching how writeToParcel
                        // writes the list size before the elements. Each ResourceBean then reads
                        // its own fields from the same parcel position.
                        repeat(source.readInt()) {
                            add(ResourceBean.CREATOR.createFromParcel(source))
                        }
                    },
                    materialType = source.readInt(),
                    itemType = source.readInt(),
                    video = if (source.readInt() == 0) null else GoodsVideo.CREATOR.createFromParcel(
                        source
                    ),
                    rebatePrice = source.readString(),
                    rebatePriceValue = source.readString(),
                    rebateText = source.readString(),
                    isRebateTime = source.readInt()!=0,
                    videoList = source.createStringArrayList(),
                    linkUrl = source.readString(),
                    activityType = source.readString(),
                    extraParams = source.readString(),
                    activityId = source.readString(),
                    shareText = source.readString(),
                    noticeBar = if (source.readInt() == 0) null else NoticeBar.CREATOR.createFromParcel(
                        source
                    ),
                )
            }

            // Gives a typed array of nulls of the requested size, as Parcelable.Creator requires
            // for arrays of this type.
            override fun newArray(size: Int): Array<GoodsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here defines the parcel layout that createFromParcel reads back.
    // writeStringList handles a null list itself, so string lists need no flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponPriceValue)
        dest.writeStringList(kolAvatars)
        dest.writeString(kolNum)
        dest.writeString(sales)
        dest.writeString(copyBtnText)
        dest.writeString(salesTip)
        dest.writeString(totalSalesTip)
        // Writes a 0 or 1 flag before the nested object so that the reader knows whether to call
        // the nested creator.
        if (shopTotalScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shopTotalScore.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(categoryId)
        dest.writeString(commissionRatio)
        dest.writeString(couponPrice)
        dest.writeString(coupon)
        dest.writeString(couponPriceTip)
        dest.writeString(coverImg)
        dest.writeString(fee)
        dest.writeStringList(imgs)
        dest.writeStringList(detailImgs)
        // A nullable Boolean takes two ints when present (flag 1, then its value) and one int when
        // null.
        if (inStock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inStock) 1 else 0)
        }
        dest.writeString(itemId)
        dest.writeString(activity_id)
        dest.writeString(itemUrl)
        dest.writeString(logisticsInfo)
        dest.writeString(originPrice)
        dest.writeString(originPriceValue)
        dest.writeString(price)
        dest.writeString(priceValue)
        if (sharable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sharable) 1 else 0)
        }
        dest.writeString(kolNumTip)
        dest.writeString(shopAvatar)
        dest.writeString(shopId)
        dest.writeString(shopName)
        dest.writeString(bottomRedirectUrl)
        dest.writeString(bottomText)
        dest.writeStringList(tabs)
        // The layout is: a presence flag, then the element count, then each element's own fields
        // in sequence.
        if (adResource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adResource.size)
            adResource.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(materialType)
        dest.writeInt(itemType)
        if (video == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            video.writeToParcel(dest, flags)
        }
        dest.writeString(rebatePrice)
        dest.writeString(rebatePriceValue)
        dest.writeString(rebateText)
        // isRebateTime is non-nullable, so it is written as a single int without a presence flag.
        dest.writeInt(if (isRebateTime) 1 else 0)
        dest.writeStringList(videoList)

        dest.writeString(linkUrl)
        dest.writeString(activityType)
        dest.writeString(extraParams)
        dest.writeString(activityId)
        dest.writeString(shareText)
        // noticeBar is the last slot in the layout. New fields appended after it must also be read
        // after noticeBar in createFromParcel.
        if (noticeBar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noticeBar.writeToParcel(dest, flags)
        }
    }

}
