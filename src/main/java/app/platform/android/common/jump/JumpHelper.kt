package app.platform.android.common.jump

import android.app.Activity
import android.content.Intent

/**
 * Opens the picture picker; the pick comes back to onActivityResult under [requestCode] and is read
 * with Matisse.obtainResult. The picker here is the system one (Matisse is a plain stand-in), which
 * has no camera tile and no numbered ticks, so [authority], [capture] and [countable] go unused.
 */
object JumpHelper {

    fun jumpWithResult(activity: Activity, requestCode: Int, maxSelectable: Int, authority: String,
                       capture: Boolean, countable: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        activity.startActivityForResult(intent, requestCode)
    }
}
