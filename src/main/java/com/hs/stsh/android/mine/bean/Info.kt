/*
 * Holds a text string and a title string as an immutable value.
 */
package com.hs.stsh.android.mine.bean

data class Info(val text: String, val title: String)
