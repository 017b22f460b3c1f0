package com.project.app.core.image

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The app's image loading through Glide. A missing view or context loads nothing.
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(imageView: ImageView?, model: Any?, context: Context?) {
        if (imageView == null || context == null) return
        Glide.with(context).load(model).into(imageView)
    }

    /** Shows a square of the given colour and size until the image arrives. */
    @JvmStatic
    fun loadImageWithPlaceholder(imageView: ImageView?, model: Any?, sizePx: Int, placeHolderColor: Int, context: Context?) {
        if (imageView == null || context == null) return
        val placeholder = ColorDrawable(placeHolderColor).apply { setBounds(0, 0, sizePx, sizePx) }
        Glide.with(context).load(model).placeholder(placeholder).into(imageView)
    }

    @JvmStatic
    fun loadImageWithError(imageView: ImageView?, model: Any?, errorDrawable: Drawable?, context: Context?) {
        if (imageView == null || context == null) return
        Glide.with(context).load(model).error(errorDrawable).into(imageView)
    }
}
