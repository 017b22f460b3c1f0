package app.shared.android.common.jump;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.velvoria.android.wx.WeiXinShareBean;
import com.velvoria.android.wx.WeiXinUtils;

import java.util.ArrayList;
import java.util.List;

import app.download.DownloadProgressListener;
import app.download.DownloadUtil;
import app.util2.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Share helpers of the share sheets: web cards through the WeChat SDK, one image to moments, and
 * several images (saved first) handed to WeChat's share screens or to the system chooser.
 */
public final class JumpUtils {
    public static final JumpUtils jumper = new JumpUtils();
    /** The same instance under the name the Kotlin-style callers use. */
    public static final JumpUtils Companion = jumper;

    private static final String WECHAT = "com.tencent.mm";
    private static final String WECHAT_FRIEND_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String WECHAT_MOMENTS_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    /** Web card; scene 0 = chat, otherwise moments. */
    public void shareWeiXin(Activity activity, WeiXinShareBean bean, int scene) {
        WeiXinUtils.Companion.shareWebUrl(activity, bean, scene);
    }

    public void shareWeiXinCard(Activity activity, WeiXinShareBean bean, int scene) {
        shareWeiXin(activity, bean, scene);
    }

    /** One image to WeChat moments. */
    public void shareImage(Activity activity, String url) {
        if (url != null) {
            WeiXinUtils.Companion.shareImageToFriend(activity, url);
        }
    }

    /** Images to a WeChat chat (toFriend) or to the system share chooser; onDone runs when handed on. */
    public void shareImages(Activity activity, List<String> urls, boolean toFriend, Function0<Unit> onDone) {
        send(activity, urls, toFriend ? WECHAT_FRIEND_UI : null, onDone);
    }

    /** Images to WeChat moments. */
    public void shareImages(Activity activity, List<String> urls, Function0<Unit> onDone) {
        send(activity, urls, WECHAT_MOMENTS_UI, onDone);
    }

    private void send(Activity activity, List<String> urls, String weChatUi, Function0<Unit> onDone) {
        if (weChatUi != null && !WeiXinUtils.Companion.isWeiXinAvilible()) {
            ToastUtils.makeToast("您没有安装微信");
            done(onDone);
            return;
        }
        DownloadUtil.Companion.downloadAll(activity, urls, 1, new DownloadProgressListener() {
            @Override
            public void onComplete(List<? extends Uri> uris) {
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(uris));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (weChatUi != null) {
                    intent.setComponent(new ComponentName(WECHAT, weChatUi));
                } else {
                    intent = Intent.createChooser(intent, null);
                }
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.makeToast("您没有安装微信");
                }
                done(onDone);
            }

            @Override
            public void onProgress(int current, int total) {
            }

            @Override
            public void onDownloadErron(String msg) {
                ToastUtils.makeToast(msg);
                done(onDone);
            }
        });
    }

    private static void done(Function0<Unit> onDone) {
        if (onDone != null) {
            onDone.invoke();
        }
    }
}
