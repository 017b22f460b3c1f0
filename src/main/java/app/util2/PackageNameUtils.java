package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a URL scheme to the package name for that scheme.
 */
public final class PackageNameUtils {

    public static final PackageNameUtils INSTANCE = new PackageNameUtils();
    public static HashMap<String, String> SCHEME_PACKAGES = new HashMap<>();


    static {
        // Static initializers run in textual order. This block must stay below INSTANCE and
        // SCHEME_PACKAGES, or it hits null.
        INSTANCE.initSchemePackages();
    }

    private PackageNameUtils() {
    }

    public final void initSchemePackages() {
        // Two schemes may map to the same package. Keys are matched case-sensitively, so letter
        // case matters here.
        SCHEME_PACKAGES.put("snssdk1128", "com.ss.android.ugc.aweme");
        SCHEME_PACKAGES.put("tbopen", "com.taobao.taobao");
        SCHEME_PACKAGES.put("imeituan", "com.sankuai.meituan");
        SCHEME_PACKAGES.put("pinduoduo", "com.xunmeng.pinduoduo");
        SCHEME_PACKAGES.put("openapp.jdpingou", "com.jd.pingou");
        SCHEME_PACKAGES.put("openApp.jdMobile", "com.jingdong.app.mall");
        SCHEME_PACKAGES.put("vipshop", "com.achievo.vipshop");
        SCHEME_PACKAGES.put("weixin", "com.tencent.mm");
        SCHEME_PACKAGES.put("alipay", "com.eg.android.AlipayGphone");
        SCHEME_PACKAGES.put("alipays", "com.eg.android.AlipayGphone");
        SCHEME_PACKAGES.put("meituanwaimai", "com.sankuai.meituan.takeoutnew");
        SCHEME_PACKAGES.put("dianping", "com.dianping.v1");
        SCHEME_PACKAGES.put("ksnebula", "com.kaola");
        SCHEME_PACKAGES.put("tmast", "com.tmall.wireless");
        SCHEME_PACKAGES.put("mqqwpa", "com.tencent.mobileqq");
    }

    /**
     * An empty name returns false without a lookup. Any exception from getApplicationInfo,
     * including NameNotFoundException, counts as not installed.
     */
    public final boolean isPackageInstalled(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "packageName");
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            int sdkInt = Build.VERSION.SDK_INT;
            packageManager.getApplicationInfo(str, 8192);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * A linear scan with exact, case-sensitive equality. Unknown schemes give an empty string, and
     * stored values are non-null, so the result is never "null".
     */
    public final String getPackageForScheme(String str) {
        Intrinsics.checkNotNullParameter(str, "scheme");
        Set<String> keySet = SCHEME_PACKAGES.keySet();
        for (String str2 : keySet) {
            if (Intrinsics.areEqual((Object) str2, (Object) str)) {
                return String.valueOf(SCHEME_PACKAGES.get(str2));
            }
        }
        return "";
    }
}
