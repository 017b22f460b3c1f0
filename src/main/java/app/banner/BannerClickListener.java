/*
 * Callback that receives the banner view, the clicked item's index and its URL.
 */
package app.banner;

import android.view.View;

public interface BannerClickListener {
    void onBannerClick(View view, int position, String url);
}
