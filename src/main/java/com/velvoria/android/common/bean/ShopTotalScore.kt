/*
 * Bundles four optional category scores as a Parcelable, letting them pass between Android
 * components via Intents.
 */
package com.velvoria.android.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopTotalScore(
    val logisticsScore: CommonScore? = null,
    val productScore: CommonScore? = null,
    val serviceScore: CommonScore? = null,
    val shopScore: CommonScore? = null,
) : Parcelable
