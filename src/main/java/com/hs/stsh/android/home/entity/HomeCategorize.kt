/*
 * Holds the home screen's category list, which may be null.
 */
package com.hs.stsh.android.home.entity

data class HomeCategorize(
        val list: MutableList<CategorizeItem>?
)
