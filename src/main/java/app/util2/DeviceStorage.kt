package app.util2

import android.os.Environment

/**
 * State of the shared external storage.
 */
object DeviceStorage {

    /** True when external storage is mounted with read and write access. */
    fun isExternalStorageReady(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
