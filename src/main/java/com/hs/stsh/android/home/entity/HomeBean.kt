/*
 * Home-page data: columns, shop counts, shop distance and middle banners. Its helpers give the
 * first two banner image URLs, or "" when a banner is missing.
 */
package com.hs.stsh.android.home.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvoria.android.common.bean.ResourceBean
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeBean(
    val columns: MutableList<ResourceBean>? = null,
    val shopNum: Int? = 0,
    // 显示商家数量
    val shopShowLimit: Int? = 0,
    val shopDistance: String? = "",
    // 中部图片
    val middleBanners: List<ResourceBean>? = null
) : Parcelable {
    fun getMidFirstImg(): String {
        return if (!middleBanners.isNullOrEmpty()) {
            middleBanners[0].returnImageUrl()
        } else {
            ""
        }
    }

    fun getMidSecondImg(): String {
        // With a single banner this returns "".
        return if (!middleBanners.isNullOrEmpty() && middleBanners.size > 1) {
            middleBanners[1].returnImageUrl()
        } else {
            ""
        }
    }

    /**
     * When this is true, getMidFirstImg reads a real banner.
     */
    fun showMid(): Boolean {
        return !middleBanners.isNullOrEmpty()
    }
}
