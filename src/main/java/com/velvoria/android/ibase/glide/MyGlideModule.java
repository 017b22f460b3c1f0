/*
 * Configures Glide's caches at startup. Memory cache and bitmap pool sizes start from Glide's
 * calculator sized for two screens and are then scaled by available memory. Decoding prefers
 * ARGB_8888, and images are cached on disk up to 500 MiB, with registerComponents adding nothing.
 */
package com.velvoria.android.ibase.glide;

import android.content.Context;

import app.util2.ScreenUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;

public final class MyGlideModule implements GlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        double multiply = 1.0d;
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        calculatorBuilder.setMemoryCacheScreens(2.0f);
        MemorySizeCalculator calculator = calculatorBuilder.build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        // Scale the default cache sizes down on devices with less memory
        int availableMemoryMb = ScreenUtils2.INSTANCE.getAvailableMemoryMb(context);
        // Checks run in order so the later, lower thresholds win: 650 MB or more gives 1.2,
        // 350–649 keeps 1.0, 150–349 gives 0.8 and under 150 gives 0.5. For example, 100 MB first
        // matches the under-350 check (0.8), then the under-150 check sets 0.5.
        if (availableMemoryMb >= 650) {
            multiply = 1.2d;
        }
        if (availableMemoryMb < 350) {
            multiply = 0.8d;
        }
        if (availableMemoryMb < 150) {
            multiply = 0.5d;
        }
        // Results are truncated toward zero, so a 20,000,000-byte cache at 0.8 becomes 16,000,000
        // bytes.
        long scaledMemoryCacheSize = (long) (memoryCacheSize * multiply);
        long scaledBitmapPoolSize = (long) (multiply * bitmapPoolSize);
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        builder.setMemoryCache(new LruResourceCache(scaledMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(scaledBitmapPoolSize));
        // 500 × 1024 × 1024 = 524,288,000 bytes, which still fits in an int.
        int diskCacheSize = 500 * 1024 * 1024;
        File externalCacheDir = context.getExternalCacheDir();
        // Uses the app's internal cache directory when no external cache directory is available;
        // both branches use a glide subfolder with the same size cap.
        if (externalCacheDir == null) {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide", diskCacheSize));
        } else {
            builder.setDiskCache(new DiskLruCacheFactory(externalCacheDir.getPath(), "glide", diskCacheSize));
        }
    }
}
