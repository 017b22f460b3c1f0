/*
 * Static wrappers that hand image loading to ImageLoader, passing the target view's context, or
 * null when the view is null. A placeholder load with a positive size first converts that size
 * through ScreenUtils2.dpToPx; full-size loads go straight to Glide.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.project.app.core.image.ImageLoader;
import app.util2.ScreenUtils2;

public final class ImageUtils {

    public static final void loadImage(ImageView imageView, Object model) {
        ImageLoader.loadImage(imageView, model, imageView == null ? null : imageView.getContext());
    }

    public static final void loadImageWithPlaceholder(ImageView imageView,
                                                      Object imageUrl,
                                                      int sizePx,
                                                      int placeHolderColor) {
        // A size of 0 or less drops both placeholder and colour and falls back to a plain load.
        if (sizePx > 0) {
            ImageLoader.loadImageWithPlaceholder(imageView, imageUrl, ScreenUtils2.INSTANCE.dpToPx(sizePx), placeHolderColor,
                    imageView != null ? imageView.getContext() : null);
        } else {
            ImageLoader.loadImage(imageView, imageUrl,
                    imageView != null ? imageView.getContext() : null);
        }

    }

    public static final void loadImageWithError(ImageView view, Object model, Drawable errorDrawable) {
        ImageLoader.loadImageWithError(view, model, errorDrawable, view == null ? null : view.getContext());
    }

    /**
     * With needFullSize false this is the same as loadImage; with true, Glide loads the image at
     * its source size instead of one fitted to the view, and imageView must not be null.
     */
    public static final void loadImageFullSize(ImageView imageView, Object model, boolean needFullSize) {
        if (!needFullSize) {
            ImageLoader.loadImage(imageView, model, imageView == null ? null : imageView.getContext());
        } else {
            // Integer.MIN_VALUE keeps the original image size
            ((RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext())
                    .load((Object) model)
                    .override(Integer.MIN_VALUE)).into(imageView);
        }
    }
}
