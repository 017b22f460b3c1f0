/*
 * Shows a BannerView only when the list of image URLs has entries. When shown, it installs an
 * adapter that loads each URL into its image view and passes item clicks on to the caller's
 * BannerClickListener.
 */
package app.banner;

import android.widget.ImageView;

import com.lany.banner.BannerView;

import app.ui.widget.BannerTitleAdapter;
import app.util.ImageUtils;

import java.util.List;

public final class BannerBinder {
    
    public static final void bindBanner(final BannerView bannerView, final List<String> endBanners, final int position, final BannerClickListener bannerUrlClick) {
        boolean isEmpty;
        // A null list and an empty list are handled the same way: the banner is hidden.
        if (endBanners != null && !endBanners.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            // 0 is View.VISIBLE.
            bannerView.setVisibility(0);
            bannerView.setAdapter(new BannerTitleAdapter<String>(endBanners) {
                @Override
                public void bindImage(ImageView imageView, String url) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // `position` here is the outer bindBanner argument captured by the anonymous
                    // class, not the index of the item being drawn.
                    ImageUtils.loadImageWithPlaceholder(imageView, url, position, 5);
                }

                @Override
                public void onItemClicked(int position, String bannerInfo) {
                    super.onItemClicked(position, bannerInfo);
                    // Here `position` is the clicked item's index, which shadows the outer
                    // argument; bannerUrlClick must be non-null once items can be clicked.
                    bannerUrlClick.onBannerClick(bannerView, position, bannerInfo);
                }
            });
        } else {
            // 8 is View.GONE, so a hidden banner takes no layout space.
            bannerView.setVisibility(8);
        }
    }
}
