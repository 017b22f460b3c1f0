/*
 * A parcelable holder for one optional video URL.
 */
package com.hs.stsh.android.home.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Help(
    var videoUrl: String? = null,
) : Parcelable
