/*
 * Wraps the WeChat open SDK calls the app makes: login, payment, opening a mini program, and
 * sharing web pages, images, mini program cards and videos. Every public entry point except init
 * first asks isWeiXinAvilible whether the shared wxApi handle reports WeChat installed. If it does
 * not, the method shows a toast and returns. Each method then builds one SDK request and hands it
 * to wxApi.sendReq, and none of them returns a result. When a share carries an image URL, the
 * image is downloaded first and the request is only sent from the download's success callback, so
 * init must have run before any of this.
 */
package com.velvoria.android.wx

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.velvoria.android.wx.WeiXinConstants.wxApi
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.core.App
import app.util2.BitmapUtils
import app.util2.NetworkUtils
import app.util2.ToastUtils
import app.download.DownloadListener
import app.download.DownloadUtil

import java.io.FileNotFoundException
import java.net.URLDecoder

/**
 * All members live in the companion object, so callers use them as static helpers without creating
 * an instance.
 */
class WeiXinUtils {
    companion object {
        //登录
        fun weChatLogin(state: String = "wx_state_login") {
            // The network check comes before the install check, so an offline user sees the
            // network toast even when WeChat is missing.
            if (NetworkUtils.isNetworkConnected().not()) {
                ToastUtils.makeToast("你的网络不太顺畅")
                return
            }
            if (isWeiXinAvilible()) {
                val req = SendAuth.Req()
                // snsapi_userinfo asks for user profile authorization; the state value is returned
                // with the auth response, so callers can pass a different state to tell login
                // flows apart.
                req.scope = "snsapi_userinfo"
                req.state = state
                // If init has not run, wxApi is null, but then isWeiXinAvilible has already
                // returned false and this branch is not reached.
                wxApi?.sendReq(req)
            } else {
                ToastUtils.makeToast("您没有安装微信")
            }
        }

        // 支付
        fun pay(weiXinPayBean: WeiXinPayBean, extData: String) {
            if (NetworkUtils.isNetworkConnected().not()) {
                ToastUtils.makeToast("你的网络不太顺畅")
                return
            }
            if (isWeiXinAvilible()) {
                // Each field is copied unchanged from the bean; packageStr goes into packageValue.
                val payReq = PayReq()
                payReq.appId = weiXinPayBean.appid
                payReq.partnerId = weiXinPayBean.partnerid
                payReq.prepayId = weiXinPayBean.prepayid
                payReq.packageValue = weiXinPayBean.packageStr
                payReq.nonceStr = weiXinPayBean.noncestr
                payReq.timeStamp = weiXinPayBean.timestamp
                payReq.sign = weiXinPayBean.sign
                // extData is the only field not taken from the bean.
                payReq.extData = extData
                wxApi?.sendReq(payReq)
            } else {
                ToastUtils.makeToast("您没有安装微信")
            }
        }

        // 小程序
        fun goToMiniProgram(mMiniProgramPath: String, miniProgramAPPID: String) {
            // Unlike login and pay, no network check is made before launching the mini program.
            if (isWeiXinAvilible().not()) {
                ToastUtils.makeToast("您没有安装微信")
                return
            }
            val req = WXLaunchMiniProgram.Req()
            req.userName = miniProgramAPPID // 填小程序原始id
            // The path is URL-decoded first, so "pages%2Findex" becomes "pages/index"; a malformed
            // escape such as a lone "%" makes URLDecoder throw IllegalArgumentException.
            req.path = URLDecoder.decode(mMiniProgramPath, "UTF-8") ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            // Fixed to the release build; the other types are never chosen here.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
            wxApi?.sendReq(req)
        }

        // 分享网页
        /**
         * scene 0 聊天界面
         * scene 1 朋友圈
         */
        fun shareWebUrl(activity: Activity?, mWeiXinShareBean: WeiXinShareBean, scene: Int = SendMessageToWX.Req.WXSceneSession) {
            if (isWeiXinAvilible().not()) {
                ToastUtils.makeToast("您没有安装微信")
                return
            }
            // The message is built before any download so that the callback closure can capture
            // and finish it.
            val webWebpageObject = WXWebpageObject()
            webWebpageObject.webpageUrl = mWeiXinShareBean.webUrl
            val msg = WXMediaMessage(webWebpageObject)
            msg.title = mWeiXinShareBean.title
            msg.description = mWeiXinShareBean.content
            val imageUrl = mWeiXinShareBean.imageUrl
            // With an image URL, the thumbnail comes from the downloaded file and sending happens
            // later in the callback; without one, the bean's bitmap is used and the request goes
            // out at once.
            if (imageUrl.isNullOrEmpty().not()) {
                //下载图片
                DownloadUtil.download(activity, mWeiXinShareBean.imageUrl ?: "", 1, object : DownloadListener {
                    override fun onDownloadSuccess(uri: Uri) {
                        try {
                            // The stream is read through the app context, not the activity, and
                            // use closes it after decoding.
                            val inputStream = App.appContext.contentResolver.openInputStream(uri)
                            val bitmap = inputStream.use { BitmapUtils.decodeSampled(it, 2) }
                            msg.thumbData = BitmapUtils.toSquareJpegBytes(bitmap, true)
                            val req = SendMessageToWX.Req()
                            req.transaction = ""
                            req.message = msg
                            // With the default scene 0 the share stays in chat, scene 1 goes to
                            // the timeline, and any other value, for example 2, is also sent to
                            // the timeline.
                            req.scene = if (scene != SendMessageToWX.Req.WXSceneSession) {
                                SendMessageToWX.Req.WXSceneTimeline
                            } else {
                                scene
                            }
                            wxApi?.sendReq(req)
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }
                    }

                    override fun progress(progress: Int) {
                    }

                    // On a download failure nothing is sent and no message is shown.
                    override fun onDownloadErron(msg: String) {
                    }

                })
            } else {
                // setThumbImage has already turned the bitmap into thumbData, which is why it can
                // be recycled on the next line; the caller must not reuse the bean's bitmap
                // afterwards.
                msg.setThumbImage(mWeiXinShareBean.bitmap)
                mWeiXinShareBean.bitmap?.recycle()
                val req = SendMessageToWX.Req()
                req.transaction = ""
                req.message = msg
                // Any scene other than the chat scene is mapped to the timeline, as above.
                req.scene = if (scene != SendMessageToWX.Req.WXSceneSession) SendMessageToWX.Req.WXSceneTimeline else scene
                wxApi?.sendReq(req)
            }
        }

        // 分享图片
        fun shareImageToFriend(activity: Activity?, imageUrl: String) {

            if (isWeiXinAvilible().not()) {
                ToastUtils.makeToast("您没有安装微信")
                return
            }
            DownloadUtil.download(activity, imageUrl, 1, object : DownloadListener {
                override fun onDownloadSuccess(uri: Uri) {
                    // inSampleSize 2 halves each side, so a 1200x800 image decodes to 600x400.
                    val bmp = BitmapFactory.decodeFile(uri.path, getBitmapOption(2)) // 缩小图片
                    val imgObj = WXImageObject(bmp)
                    val msg = WXMediaMessage()
                    msg.mediaObject = imgObj

                    //设置缩略图
                    val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
                    // bmp is recycled only after both the image object and the 150x150 thumbnail
                    // have been made from it.
                    bmp.recycle()
                    msg.setThumbImage(thumbBmp)
                    val req = SendMessageToWX.Req()
                    // The current time in milliseconds serves as this request's transaction
                    // identifier.
                    req.transaction = System.currentTimeMillis().toString()
                    req.message = msg
                    // This share always goes to the timeline scene.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                    wxApi?.sendReq(req)
                }

                override fun progress(progress: Int) {
                }

                override fun onDownloadErron(msg: String) {

                }

            })

        }

        // 分享小程序
        fun shareToMiniProgram(activity: Activity, mWeiXinShareBean: WeiXinShareBean) {
            if (isWeiXinAvilible().not()) {
                ToastUtils.makeToast("您没有安装微信")
                return
            }
            val mMiniProgramObj = WXMiniProgramObject()
            // 必须要有一个可以访问的页面
            mMiniProgramObj.webpageUrl = "http://www.qq.com"
            // Type 0 selects the release version of the mini program.
            mMiniProgramObj.miniprogramType = 0
            mMiniProgramObj.userName = mWeiXinShareBean.userName
            // A null path becomes an empty string before decoding.
            mMiniProgramObj.path = URLDecoder.decode(mWeiXinShareBean.mMiniProgramPath
                    ?: "", "UTF-8")
            val msg = WXMediaMessage(mMiniProgramObj)
            msg.title = mWeiXinShareBean.title
            msg.description = mWeiXinShareBean.content
            val imageUrl = mWeiXinShareBean.imageUrl
            if (imageUrl.isNullOrEmpty().not()) {
                //下载图片
                DownloadUtil.download(activity, mWeiXinShareBean.imageUrl ?: "", 1, object : DownloadListener {
                    override fun onDownloadSuccess(uri: Uri) {
                        val inputStream = App.appContext.contentResolver.openInputStream(uri)
                        // The image is decoded with factor 1 here, where web-page shares use 2.
                        val bitmap = inputStream.use { BitmapUtils.decodeSampled(it, 1) }
                        msg.thumbData = BitmapUtils.toSquareJpegBytes(bitmap, true)
                        // Recycled only after the thumbnail bytes are taken; the stream is
                        // closed after decoding.
                        bitmap.recycle()
                        val req = SendMessageToWX.Req()
                        req.transaction = ""
                        req.message = msg
                        // Mini program cards are only ever sent to the chat scene.
                        req.scene = SendMessageToWX.Req.WXSceneSession
                        wxApi?.sendReq(req)
                    }

                    override fun progress(progress: Int) {
                    }

                    override fun onDownloadErron(msg: String) {
                    }
                })

            } else {
                msg.setThumbImage(mWeiXinShareBean.bitmap)
                mWeiXinShareBean.bitmap?.recycle()
                val req = SendMessageToWX.Req()
                req.transaction = ""
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxApi?.sendReq(req)
            }


        }

        // 分享视频
        fun shareVideo(videoUrl: String) {

            if (isWeiXinAvilible().not()) {
                ToastUtils.makeToast("您没有安装微信")
                return
            }
            val videoObject = WXVideoObject()
            videoObject.videoUrl = videoUrl
            val msg = WXMediaMessage(videoObject)
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            // shareVideo and shareVideoToFriend build the same message and differ only in scene:
            // this one targets chat.
            req.scene = SendMessageToWX.Req.WXSceneSession
            wxApi?.sendReq(req)
        }

        fun shareVideoToFriend(videoUrl: String) {
            if (isWeiXinAvilible().not()) {
                ToastUtils.makeToast("您没有安装微信")
                return
            }
            val videoObject = WXVideoObject()
            videoObject.videoUrl = videoUrl
            val msg = WXMediaMessage(videoObject)
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            // This method sends to the timeline scene.
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            wxApi?.sendReq(req)

        }

        /* 辅助方法 */

        private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
            val options = BitmapFactory.Options()
            options.inPurgeable = true
            // The sample size is passed through as given; 2 yields a quarter of the pixels.
            options.inSampleSize = inSampleSize
            return options
        }

        fun isWeiXinAvilible(): Boolean {
            // Returns false, not an error, when init has not run and wxApi is still null.
            return wxApi?.isWXAppInstalled ?: false
        }


        /**
         * 初始化
         */
        fun init() {
            // Must run before any other method, since every method reads wxApi and treats null as
            // not installed; registerApp links this app id with WeChat.
            wxApi = WXAPIFactory.createWXAPI(App.appContext, "YOUR_WECHAT_APP_ID", true)
            wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
    }
}
