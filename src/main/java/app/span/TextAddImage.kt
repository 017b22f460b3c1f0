package app.span

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows [title] with the tag images ([tabs]: image URLs, e.g. the platform tag) in front of it.
 * The images are w x h px; 0 gives the text's height with the image's own proportions.
 */
fun addImage(textView: TextView, title: String?, tabs: List<String>?, w: Int, h: Int) {
    val text = title ?: ""
    textView.text = text
    if (tabs.isNullOrEmpty()) return
    val images = arrayOfNulls<Drawable>(tabs.size)
    tabs.forEachIndexed { i, url ->
        Glide.with(textView).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                images[i] = resource
                // still the same title (the row may have been bound to other goods) and every image here
                if (textView.text.endsWith(text) && images.all { it != null }) {
                    textView.text = withImages(textView, text, images.filterNotNull(), w, h)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}

private fun withImages(textView: TextView, title: String, images: List<Drawable>, w: Int, h: Int): CharSequence {
    val builder = SpannableStringBuilder()
    for (image in images) {
        val height = if (h > 0) h else textView.textSize.toInt()
        val width = if (w > 0) w else if (image.intrinsicHeight > 0) image.intrinsicWidth * height / image.intrinsicHeight else height
        image.setBounds(0, 0, width, height)
        val start = builder.length
        builder.append("\u00a0")
        builder.setSpan(DrawableImageSpan(image), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")
    }
    return builder.append(title)
}
