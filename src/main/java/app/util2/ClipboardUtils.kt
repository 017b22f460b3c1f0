/*
 * Copies plain text to the system clipboard under a label built from the app's package name, and
 * reads clipboard text back. Reading skips clips that carry that same label, so text this app
 * copied itself is not returned. Errors from the clipboard service are logged and never thrown.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.core.App
import app.util2.LogUtil.logInfoWithTag
import app.util2.ToastUtils.showToast

class ClipboardUtils {

    companion object ClipboardHelper {
        /** The companion itself, under the name its Java callers use. */
        @JvmField
        val Companion = this

        /**
         * For example, package a.b gives a.b_clip_tag. copyText writes this label and pasteText
         * compares against it, so changing it affects both.
         */
        var clipTag = App.getInstance().applicationInfo.packageName + "_clip_tag"

        fun copyText(content: String?, toast: String? = "") {
            try {
                val clipboard = App.getInstance()
                    .applicationContext
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData
                    .newPlainText(clipTag, content)
                if (clip.description != null) {
                    clipboard.setPrimaryClip(clip)
                    // The toast shows only for a non-empty message; the default empty string shows
                    // none.
                    if (toast != null && toast.length > 0) {
                        showToast(toast)
                    }
                }
            } catch (igone: Throwable) {
                logInfoWithTag("CopyUtils", igone.message)
            }
        }

        fun pasteText(): String? {
            try {
                val clipboardManager = App.getInstance()
                    .applicationContext
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = clipboardManager.primaryClip
                val clipTag = clipData?.description?.label?.toString() ?: ""
                // An empty string, not null, is returned for this app's own clip, for an empty
                // clipboard and after any error.
                if (clipTag == ClipboardHelper.clipTag) return ""
                val item = clipData?.getItemAt(0)
                return item?.text?.toString() ?: ""
            } catch (igone: Throwable) {
                logInfoWithTag("CopyUtils", igone.message)
            }
            return ""
        }
    }
}
