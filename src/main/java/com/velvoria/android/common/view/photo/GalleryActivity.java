/*
 * Shows the images passed in the launch intent as a swipeable full-screen gallery, with a "current
 * / total" counter and a button that downloads the image on screen. initPage reads the image list
 * and start index from the intent extras and writes the first counter value. setupViewPager then
 * attaches the adapter, adds a page listener that keeps position and the counter in step, jumps to
 * the start index and wires the save button. The adapter and saveCurrentImage both read the shared
 * images list, and saveCurrentImage also reads position, so the list must be loaded before
 * setupViewPager runs.
 */
package com.velvoria.android.common.view.photo;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.velvoria.android.common.bean.GalleryInterface;

import com.project.app.core.image.ImageLoader;
import app.util2.ToastUtils;
import app.download.DownloadListener;
import app.download.DownloadUtil;
import app.databinding.main.ColorRes;
import app.lib.android.common.LayoutRes;
import app.ui.databinding.GalleryBinding;
import app.gototop.BaseGoToTopActivity;

import io.getstream.photoview.PhotoView;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * 图集查看
 */
@Route(path = "/common/gallery")
public final class GalleryActivity extends BaseGoToTopActivity<GalleryBinding, GalleryVM> {

    /**
     * Zero-based index of the page on screen, first taken from the extras and then updated by
     * onPageSelected; saveCurrentImage indexes images with it.
     */
    public int position;
    /**
     * Null when the activity was started without extras; the adapter then reports zero pages and
     * the save button does nothing.
     */
    public ArrayList<GalleryInterface> images;
    /**
     * Set only when the list is non-empty, so it stays 0 for a null or empty list.
     */
    public int total;

    /**
     * Each page is a new PhotoView built from the entry at the same index, and the view itself
     * serves as the page key.
     */
    public PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison is enough because instantiateItem returns the page view itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // A null list or null entry leaves the URL null, and it is still handed to the loader.
            String image = null;
            if (images != null) {
                GalleryInterface item = images.get(position);
                if (item != null) {
                    image = item.returnImage();
                }
            }
            ImageLoader.loadImage(photoView, image, GalleryActivity.this);
            // -1 is MATCH_PARENT, so each photo fills the pager in both directions.
            container.addView(photoView,-1,-1);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view instantiateItem returned, so pages are not kept once the pager
            // drops them.
            container.removeView((View) object);
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_gallery;
    }

    @Override
    public Class<GalleryVM> getViewModelClass2() {
        return GalleryVM.class;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(ColorRes.color_ff000000)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public void initPage() {
        super.initPage();
        Bundle bundle = getIntentExtras();
        // Both extras fall back to defaults when missing: a null list, and index 0, which getInt
        // also returns for an absent key.
        images = bundle == null ? null : bundle.getParcelableArrayList("bundle_gallery_image_url_list");
        bundle = getIntentExtras();
        position = bundle == null ? 0 : bundle.getInt("bundle_gallery_image_select_position");

        // The counter is 1-based with tabs around the slash; for start index 2 of 5 images it
        // reads "3\t/\t5".
        if(images != null && images.size() > 0){
            total = images == null ? 0 : images.size();
            TextView pageNumText = getBinding() == null ? null : getBinding().pageNumText;
            if(pageNumText != null) pageNumText.setText(position + 1 + "\t/\t" + total);
        }
        // Runs after images is set because attaching the adapter makes the pager read getCount at
        // once.
        setupViewPager();
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    public final ArrayList<GalleryInterface> getImages() {
        return this.images;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setupViewPager() {
        ViewPager vp = getBinding() == null ? null : getBinding().photoViewPager;
        // The adapter goes on before setCurrentItem, since ViewPager ignores setCurrentItem while
        // it has no adapter.
        if(vp != null) vp.setAdapter(adapter);


        vp = getBinding() == null ? null : getBinding().photoViewPager;
        if(vp != null){
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrollStateChanged(int state) {
                }

                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // A swipe to index 4 of 5 stores 4 and shows "5\t/\t5". setCurrentItem below also
                // fires this when the start index is not 0.
                public void onPageSelected(int position) {
                    GalleryActivity.this.setPosition(position);
                    TextView pageNumText = getBinding() == null ? null : getBinding().pageNumText;
                    if(pageNumText != null) pageNumText.setText(GalleryActivity.this.getPosition() + 1 + "\t/\t" + GalleryActivity.this.getTotal());
                }
            });
        }

        vp = getBinding() == null ? null : getBinding().photoViewPager;
        if(vp != null) vp.setCurrentItem(position);

        ImageView ivSecond = getBinding() == null ? null : getBinding().ivSecond;
        if(ivSecond != null){
            ivSecond.setOnClickListener(view ->{
                saveCurrentImage(this, view);
            });
        }
    }

    /**
     * Does nothing when the list is null or the current entry has an empty or null URL. Otherwise
     * it downloads that URL and shows a toast on success, while progress and errors are ignored.
     */
    public static final void saveCurrentImage(GalleryActivity activity, View view) {
        if (activity.images != null) {
            ArrayList list = activity.images;
            GalleryInterface current;
            if (list != null) {
                current = (GalleryInterface) list.get(activity.position);
            } else {
                current = null;
            }

            if (TextUtils.isEmpty(current != null ? current.returnImage() : null)) {
            } else {
                DownloadUtil.Companion downloader = DownloadUtil.companion;
                Context context = (Context)activity;
                ArrayList currentImages = activity.images;
                String url;
                if (currentImages != null) {
                    GalleryInterface item = (GalleryInterface) currentImages.get(activity.position);
                    url = item != null ? item.returnImage() : null;
                } else {
                    url = null;
                }

                // The isEmpty check above has already rejected a null URL for this same index, so
                // this check passes.
                Objects.requireNonNull(url);
                downloader.download(context, url, 1, (DownloadListener)(new DownloadListener() {
                    public void progress(int prepaid) {
                    }

                    public void onDownloadSuccess(@NotNull Uri uri) {
                        ToastUtils.makeToast("保存成功", 0);
                    }

                    public void onDownloadErron(@NotNull String msg) {
                    }
                }), null);
            }
        }
    }
}
