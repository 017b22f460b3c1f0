/*
 * Small helpers that convert dp to pixels, read free system memory and read the packaging channel
 * name.
 */
package app.util2

import android.app.ActivityManager
import android.content.Context
import app.core.App
import com.meituan.android.walle.WalleChannelReader

object ScreenUtils2 {

    fun dpToPx(dp: Int): Int {
        // Adding 0.5 rounds to nearest: 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, which
        // truncates to 8.
        return (dp * (App.getInstance().resources?.displayMetrics?.density ?: 0f) + 0.5).toInt()
    }

    /**
     * 获取系统可用内存（兆）
     */
    fun getAvailableMemoryMb(context: Context): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mi)
        // Divides by 1024 × 1024 with integer division, so 1.9 MB free reports 1.
        return (mi.availMem / 1048576L).toInt()
    }

    fun getChannelName(): String {
        val channelName = WalleChannelReader.getChannel(App.getInstance().applicationContext)
        // Falls back to a fixed default name when no channel is found.
        return channelName ?: "qingdou"
    }

}
