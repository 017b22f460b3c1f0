/*
 * Holds a single nullable name as an immutable data value.
 */
package com.hs.stsh.android.mine.bean

data class Tag(val name: String?)
