/*
 * Stand-in for the banner library's BannerAdapter (com.lany.banner: not served by any registry). It holds the
 * banner items; BannerView asks it to draw each page (bindImage), the caption of the page shown (bindTitle)
 * and tells it which page was tapped (onItemClicked). All three hooks do nothing until a subclass overrides
 * them (app/ui/widget/BannerTitleAdapter and app/banner/BannerBinder do).
 */
package com.lany.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BannerAdapter<T> {
    private final List<T> data;

    public BannerAdapter(List<T> data) {
        this.data = data == null ? Collections.<T>emptyList() : new ArrayList<>(data);
    }

    /** Draws item into the page's image view. */
    public void bindImage(ImageView imageView, T item) {
    }

    /** Sets the caption for the page shown. */
    public void bindTitle(TextView titleView, T item) {
    }

    /** The page at position (its item) was tapped. */
    public void onItemClicked(int position, T item) {
    }

    int size() {
        return data.size();
    }

    T get(int position) {
        return data.get(position);
    }
}
