/*
 * Measures the total file size of a directory tree and turns a byte count into short readable
 * text. getImageCacheSize chains the two on one subdirectory of the app cache.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    public static CacheUtils instance;

    public static CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }


    /**
     * Divides by 1024 until the value drops below one of the next unit, then prints the current
     * unit with two decimals; rounding mode 4 is ROUND_HALF_UP. For example, 1536 gives 1.5 KB and
     * prints as 1.50KB, while 512 stays in bytes and prints as 512.0Byte.
     */
    public static String formatSize(double size) {
        String result;
        double kbSize = size / 1024.0d;
        if (kbSize < 1.0d) {
            result = size + "Byte";
        } else {
            double mbSize = kbSize / 1024.0d;
            if (mbSize < 1.0d) {
                result = new BigDecimal(Double.toString(kbSize)).setScale(2, 4).toPlainString() + "KB";
            } else {
                double gbSize = mbSize / 1024.0d;
                if (gbSize < 1.0d) {
                    result = new BigDecimal(Double.toString(mbSize)).setScale(2, 4).toPlainString() + "MB";
                } else {
                    double tbSize = gbSize / 1024.0d;
                    if (tbSize < 1.0d) {
                        result = new BigDecimal(Double.toString(gbSize)).setScale(2, 4).toPlainString() + "GB";
                    } else {
                        result = new BigDecimal(tbSize).setScale(2, 4).toPlainString() + "TB";
                    }
                }
            }
        }

        return result;

    }

    public final long getDirSize(File dir) {

        long dirSize = 0;
        try {
            // listFiles yields null for a missing or unreadable directory, so the
            // NullPointerException is caught below and this level returns 0; an error partway
            // through the loop returns the sum so far.
            for (File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    dirSize += getDirSize(file);
                } else {
                    dirSize += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }

    public String getImageCacheSize(Context context) {
        try {
            return formatSize(getDirSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields an empty string rather than a size.
            return "";
        }
    }

}
