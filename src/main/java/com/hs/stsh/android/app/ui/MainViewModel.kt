/*
 * Holds the main screen's selected page and runs the upgrade check. getVersionUpdate fetches
 * upgrade info through UpgradeRepository; when its version code is higher, it shows a dialog whose
 * OK button downloads the package and installs it once the download succeeds. The dialog's
 * cancellability follows canClose.
 */
package com.hs.stsh.android.app.ui

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.velvoria.android.common.mvvm.CommonViewModel
import androidx.databinding.ObservableField
import app.gototop.LoginEventHandler
import app.ui.tab.UpgradeRepository
import app.ui.dialog.CommonDialogFragment
import app.util2.DeviceUtils
import app.util2.ToastUtils
import app.download.DownloadUtil
import app.download.DownloadListener
import app.jump.InstallUtil
import kotlinx.coroutines.launch

class MainViewModel : CommonViewModel<LoginEventHandler, UpgradeRepository>() {

	/**
	 * Written by MainActivity's tab touch handler with the touched tab's index; starts at 0.
	 */
	var pageIndex: ObservableField<Int> = ObservableField(0)

	override fun createEvent(): LoginEventHandler {
		return LoginEventHandler()
	}

    override fun createModel(): UpgradeRepository {
        return UpgradeRepository()
    }

	// Shows an upgrade dialog when the server offers a newer version code
	fun getVersionUpdate(activity: Activity) = viewModelScope.launch {

		// A null result skips the check entirely.
		val aboutBean = execute(model.fetchUpgradeInfo())

		aboutBean?.run {
			// Example: a server version of 12 against an installed 11 shows the dialog; 11 against
			// 11 shows nothing.
			if (version > DeviceUtils.getVersionCode(activity)) {

				CommonDialogFragment.Builder(activity)
						.setLayoutType(1)
						.setTitle("发现新版本 V${versionName}")
						.setMessage(versionInfo)
						.setOkButton("立即升级") {
							ToastUtils.makeToast("开始下载")
							// Errors and progress are ignored; only success uses the returned uri
							// to start the install.
							DownloadUtil.download(activity, url, 3, object : DownloadListener {
								override fun onDownloadErron(msg: String) {
								}

								override fun onDownloadSuccess(uri: Uri) {
									InstallUtil.startInstall(uri, activity)
								}

								override fun progress(value: Int) {
								}
							})
						}
						.setCanceledOnTouchOutside(canClose)
						.setCancelable(canClose)
						.show()
			}
		}

	}

}
