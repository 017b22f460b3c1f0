/*
 * Stand-in for Luban (top.zibin.luban, image compression; not served by any registry). Only the builder
 * path the app calls (CommonViewModel.imageCompress) is here: Luban.with(context).load(list).get().
 *
 * It compresses with android.graphics: each image (a path String, a File or a Uri) is decoded at a
 * power-of-two sample size so that its long side is at most MAX_SIDE px, rotated upright from its EXIF
 * orientation, and written as JPEG (quality QUALITY) to <cacheDir>/luban_disk_cache. A file already under
 * IGNORE_BELOW bytes comes back unchanged (a Uri one is copied to the cache as it is, so every result is a
 * File). get() works synchronously: call it off the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Luban {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 75;
    static final long IGNORE_BELOW = 100 * 1024;
    private static final String CACHE_DIR = "luban_disk_cache";
    private static final AtomicInteger SEQ = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        /** Adds images: String paths, Files or Uris (others are refused by get()). */
        public <T> Builder load(List<T> list) {
            if (list != null) {
                sources.addAll(list);
            }
            return this;
        }

        /** Compresses every loaded image, in order. */
        public List<File> get() throws IOException {
            File dir = new File(context.getCacheDir(), CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            List<File> out = new ArrayList<>(sources.size());
            for (Object source : sources) {
                out.add(compress(source, dir));
            }
            return out;
        }

        private File compress(Object source, File dir) throws IOException {
            File file = null;
            Uri uri = null;
            if (source instanceof File) {
                file = (File) source;
            } else if (source instanceof String) {
                file = new File((String) source);
            } else if (source instanceof Uri) {
                uri = (Uri) source;
                if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                    file = new File(uri.getPath());
                    uri = null;
                }
            } else {
                throw new IOException("cannot load an image from " + source);
            }

            byte[] bytes = file != null ? readAll(new FileInputStream(file)) : readUri(uri);
            if (bytes.length < IGNORE_BELOW) {
                if (file != null) {
                    return file;
                }
                File copy = target(dir);
                write(copy, bytes);
                return copy;
            }

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + source);
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            if (bitmap == null) {
                throw new IOException("cannot decode " + source);
            }
            bitmap = scaleAndRotate(bitmap, orientationDegrees(bytes));

            File result = target(dir);
            try (OutputStream os = new FileOutputStream(result)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    throw new IOException("cannot encode " + source);
                }
            } finally {
                bitmap.recycle();
            }
            return result;
        }

        private byte[] readUri(Uri uri) throws IOException {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return readAll(in);
        }
    }

    /** Largest power of two that keeps the long side at or above MAX_SIDE (the rest is done by scaling). */
    static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int sample = 1;
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap scaleAndRotate(Bitmap src, int degrees) {
        int longSide = Math.max(src.getWidth(), src.getHeight());
        float scale = longSide > MAX_SIDE ? (float) MAX_SIDE / longSide : 1f;
        if (scale == 1f && degrees == 0) {
            return src;
        }
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postRotate(degrees);
        Bitmap out = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        if (out != src) {
            src.recycle();
        }
        return out;
    }

    private static int orientationDegrees(byte[] bytes) {
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(bytes));
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static File target(File dir) {
        return new File(dir, System.currentTimeMillis() + "_" + SEQ.incrementAndGet() + ".jpg");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in; ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = is.read(buf)) > 0) {
                bos.write(buf, 0, n);
            }
            return bos.toByteArray();
        }
    }

    private static void write(File f, byte[] bytes) throws IOException {
        try (OutputStream os = new FileOutputStream(f)) {
            os.write(bytes);
        }
    }
}
