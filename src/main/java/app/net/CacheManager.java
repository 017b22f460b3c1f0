/*
 * Holds the response-cache settings in static fields: how long to cache, whether caching is on,
 * and which API paths may be cached. loadCacheConfig reads the time and the switch from MkvUtil
 * storage and applies them, and isCachedApi decides per request path, using the list from
 * getApiList.
 */
package app.net;

import com.velvoria.android.ibase.bean.CacheBean;

import app.core.App;
import com.blankj.utilcode.util.FileUtils;
import app.util2.MkvUtil;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CacheManager {
    public static final CacheManager INSTANCE = new CacheManager();
    /**
     * -1 until a config is applied; loadCacheConfig also uses -1 when nothing is stored.
     */
    public static int cacheTime = -1;
    public static ArrayList<String> apiList = new ArrayList<>();
    /**
     * Starts true, so the first setCacheEnabled(false) also deletes the disk cache.
     */
    public static boolean cacheEnabled = true;
    public static boolean cacheActive;

    public CacheManager() {
    }

    public final int getCacheTime() {
        return cacheTime;
    }

    public final void setCacheTime(int value) {
        cacheTime = value;
    }

    public final void applyCacheConfig(int time, boolean enable) {
        setCacheTime(time);
        setCacheEnabled(enable);
    }

    public final void setCacheEnabled(boolean value) {
        // Only a change from enabled to disabled deletes the okhttpcache directory under the
        // external cache dir, the same directory NetworkClient gives its Cache.
        if (!value && cacheEnabled) {
            File cacheDir = App.Companion.getAppScheme().getExternalCacheDir();
            String cachePath = cacheDir == null ? null : cacheDir.getPath();
            FileUtils.delete(Intrinsics.stringPlus(cachePath, "/okhttpcache"));
        }
        cacheEnabled = value;
        cacheActive = value;
    }

    public final boolean isCachedApi(String api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // Example: "/api/app/goods/list?id=1" becomes "/goods/list?id=1" after the first "app",
        // then "/goods/list" before the "?", giving the path "/app/goods/list". Without "app", the
        // whole string is used.
        String afterApp = StringsKt.substringAfter(api, "app", api);
        String path = Intrinsics.stringPlus("/app", StringsKt.substringBefore(afterApp, "?", afterApp));
        if (getApiList().contains(path)) {
            return true;
        }
        return false;
    }

    public final ArrayList<String> getApiList() {
        // While the in-memory list is empty, the stored CacheBean's list is returned without being
        // copied into apiList, so it is read from storage on each call. The result is an empty
        // list when neither exists.
        if (apiList.isEmpty()) {
            CacheBean bean = MkvUtil.Companion.getParcelable("cacheApiBean", CacheBean.class);
            ArrayList<String> list = bean == null ? null : bean.getApiList();
            return list == null ? apiList : list;
        }
        return apiList;
    }

    public final void loadCacheConfig() {
        // With nothing stored this gives time -1 and caching off, and because cacheEnabled starts
        // true, the first load also deletes the disk cache.
        int time = MkvUtil.Companion.getInt("cache_time", -1);
        boolean cacheOpen = MkvUtil.Companion.getBoolean("cache_is_open",
                false);
        applyCacheConfig(time, cacheOpen);
    }

    public final boolean getCacheActive() {
        return cacheActive;
    }
}
