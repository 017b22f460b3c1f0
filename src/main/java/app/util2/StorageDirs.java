package app.util2;

import android.os.Environment;

import java.io.File;

public final class StorageDirs {
    public static final StorageDirs INSTANCE = new StorageDirs();
    /**
     * These are relative names such as DCIM/savedMedia, not absolute paths.
     */
    public static String photoDir = (Environment.DIRECTORY_DCIM + File.separator + "savedMedia");

    private static String downloadDir = (Environment.DIRECTORY_DOWNLOADS + File.separator + "savedMedia");

    private static String videoDir = (Environment.DIRECTORY_MOVIES + File.separator + "savedMedia");

    public static String getPhotoDir() {
        return photoDir;
    }
}
