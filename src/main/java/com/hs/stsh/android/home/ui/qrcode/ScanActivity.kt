/*
 * Drives a QR scanning screen. Each onResume waits 100 ms, starts the looping scan-line animation
 * and asks for permissions; once they are granted, the camera and spotting start. Decoded text
 * from the scanner delegate goes to ScanVM.parseQrContent, while a null result closes the screen.
 * The album path cancels the animation and starts a jump for a result. ScanVM decodes the chosen
 * file into qrBitmap and posts an event, which onEvent answers by decoding that bitmap.
 * startCamera, stopCamera and toggleCamera share pausedState to track whether spotting is paused.
 */
package com.hs.stsh.android.home.ui.qrcode

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.velvoria.android.ibase.bean.ViewModelEventBean
import cn.bingoogolapple.qrcode.core.QRCodeView
import app.gototop.BaseGoToTopActivity
import app.home.binding.ColorResources
import app.home.binding.IdResources
import app.home.binding.LayoutResources
import app.home.binding2.ScanBindingBase
import app.platform.android.common.jump.JumpHelper
import app.util2.LogUtil
import app.util2.PermissionRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/scan")
class ScanActivity : BaseGoToTopActivity<ScanBindingBase, ScanVM>() {

    /**
     * Built on the first startScanAnimation call and reused on later resumes; onDestroy cancels it
     * and sets it back to null.
     */
    private var scanAnimator: ValueAnimator? = null
    // 观察者
    private val pausedState: ObservableField<Boolean?> = ObservableField(false)

    override fun initPage() {
        super.initPage()

        binding?.scannerView?.startCamera()
        // Only a successful decode changes screen state; the other two callbacks just log.
        binding?.scannerView?.delegate = object : QRCodeView.Delegate {
            override fun onScanQRCodeSuccess(result: String?) {
                // A null result ends the screen instead of being sent for parsing.
                if (result == null) {
                    finish()
                } else {
                    // Parsing runs in the view model's scope, which opens any returned link and
                    // then closes this screen.
                    viewModel?.parseQrContent(this@ScanActivity, result)
                }
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
                LogUtil.logDebugWithTag("", "" + isDark)
            }

            override fun onScanQRCodeOpenCameraError() {
                LogUtil.logDebugWithTag("", "")
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutResources.activity_scan
    }

    override fun getViewModelClass2(): Class<ScanVM>? {
        return ScanVM::class.java
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).keyboardEnable(false)
            .navigationBarColor(ColorResources.color_F4F4F4).navigationBarDarkIcon(true).init()
    }

    override fun onEvent(bean: ViewModelEventBean) {
        super.onEvent(bean)
        // Only the album-decode event is handled here; other types are left to the base class.
        when(bean.type) {
            "event_select_pic_success" -> {
                // ScanVM posts this only after qrBitmap has been assigned on the IO dispatcher, so
                // the bitmap read below is the freshly decoded one.
                binding?.scannerView?.startSpotAndShowRect()
                binding?.scannerView?.decodeQRCode(viewModel?.qrBitmap)
            }
        }
    }

    fun startCamera() {
        pausedState.set(false)
        binding?.scannerView?.startSpot()
    }

    fun stopCamera() {
        pausedState.set(true)
        binding?.scannerView?.stopSpot()
    }

    fun toggleCamera() {
        // A null value counts as not paused, so spotting is stopped in that case.
        if (pausedState.get() == true) {
            startCamera()
        } else {
            stopCamera()
        }
    }

    /** The torch button: scanning is paused or resumed. */
    fun onLightClick() = toggleCamera()

    /** The album button: the scan line stops and the picture picker opens. */
    fun onAlbumClick() = hideScanLine()

    fun startScanAnimation() {
        binding?.helpIcon?.visibility = View.VISIBLE
        // The animator is created lazily and only once; later calls just start it again.
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0f, 1.0f).apply {
                addUpdateListener { valueAnimator ->
                    val bias = valueAnimator.animatedValue as Float
                    // 更新扫描线位置
                    val constraintSet = ConstraintSet()
                    binding?.containerLayout?.apply {
                        // The constraints are cloned from the live layout on every frame, so only
                        // the scan line's vertical bias changes, moving it from the top (0) to the
                        // bottom (1).
                        constraintSet.clone(this)
                        constraintSet.setVerticalBias(IdResources.iv_scan_line, bias)
                        constraintSet.applyTo(this)
                    }
                    // 在0-0.1的时候，淡入
                    if (bias in 0.0f..0.1f) {
                        // Fade-in: a bias of 0.05 gives alpha 0.5, and 0.1 gives 1.0. This range
                        // is tested first, so the shared edge 0.1 lands here with the same value.
                        binding?.helpIcon?.alpha = 10 * bias
                    }

                    // 在0.1-0.9的时候，不透明
                    else if (bias in 0.1f..0.9f) {
                        binding?.helpIcon?.alpha = 1.0f
                    }

                    // 在0.9-1.0的时候，淡出
                    else if (bias in 0.9f..1.0f) {
                        // Fade-out mirrors the start: a bias of 0.95 gives alpha 0.5, and 1.0
                        // gives 0.
                        binding?.helpIcon?.alpha = 10 * (1 - bias)
                    }

                }
                // Each sweep lasts 3 s and restarts from the top with no end until cancel is
                // called.
                duration = 3000
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
        }
        scanAnimator?.start()
    }

    fun hideScanLine() {
        binding?.helpIcon?.visibility = View.GONE
        scanAnimator?.cancel()
        // A selected image is handled in ScanVM only under request code 1.
        JumpHelper.jumpWithResult(this, 1, 1, "", false, false)
    }

    // 延迟启动扫描动画，并申请权限
    fun startScanWithPermission() {
        // Runs on the main dispatcher because it touches views; the 100 ms delay moves the
        // animation and permission request to just after onResume returns.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            startScanAnimation()
            // The camera and spotting start only inside the onGranted callback.
            PermissionRequester.requestPermissionsWithDialog(this@ScanActivity, permissions = arrayOf(),
                requestCode = 2, onGranted = {
                    binding?.scannerView?.startCamera()
                    binding?.scannerView?.startSpotAndShowRect()
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets pausedState back to false and resumes spotting before the scanner view releases its
        // resources.
        startCamera()
        binding?.scannerView?.onDestroy()
        scanAnimator?.cancel()
        scanAnimator = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the picker or from the background restarts
        // both the animation and the permission request.
        startScanWithPermission()
    }

    override fun onStop() {
        super.onStop()
         // Only the camera is stopped here; the next onResume starts it again through the
         // permission callback.
         binding?.scannerView?.stopCamera()
    }


}
