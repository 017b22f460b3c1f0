package app.share

import android.app.Activity
import android.view.Gravity
import androidx.core.os.bundleOf
import app.ui.dialog.CommonDialogFragment
import com.hs.stsh.android.R
import com.velvoria.android.common.bean.ShareDataBean
import com.velvoria.android.common.share.ShareDialogViewModel

/**
 * 分享面板：底部弹出，分享项由 ShareDialogViewModel 按 shareDataBean 展示和处理
 */
object ShareDialog {

    fun show(activity: Activity, shareDataBean: ShareDataBean?) {
        CommonDialogFragment.Builder(activity)
            .setCustomLayout(R.layout.dialog_new_share)
            .setViewModelClass(ShareDialogViewModel::class.java)
            .setWindowGravity(Gravity.BOTTOM)
            .setWidthRatio(1.0)
            .setCanceledOnTouchOutside(true)
            .setArguments(bundleOf("shareDataBean" to shareDataBean))
            .show()
    }
}
