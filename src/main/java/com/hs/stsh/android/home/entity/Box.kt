/*
 * A parcelable layout block with a style number and a resource list. Its two accessors return the
 * first or second entry, or a new empty ResourceBean when that entry is missing.
 */
package com.hs.stsh.android.home.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvoria.android.common.bean.ResourceBean
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Box(
        var style: Int = 0,
        val content: MutableList<ResourceBean>? = null
) : Parcelable {

        fun returnOneResourceBean(): ResourceBean {
                return if (!content.isNullOrEmpty()) {
                        return content[0]
                } else {
                        ResourceBean()
                }
        }

        /**
         * Needs at least two entries; with only one, a new empty bean comes back.
         */
        fun returnTwoResourceBean(): ResourceBean {
                return if (!content.isNullOrEmpty() && content.size > 1) {
                        return content[1]
                } else {
                        ResourceBean()
                }
        }
}
