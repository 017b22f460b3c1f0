/*
 * Routes a link string to an action. Plain http links open in the system browser or an in-app
 * webview route. Links under the app's own scheme go to third-party login, sharing and
 * mini-program hooks, or to an ARouter path. Paths starting with "/" go straight to ARouter, and
 * anything else is tried as a VIEW intent, with a webview fallback built from data. The static
 * methods forward to the single Companion instance, and every navigate overload logs its target
 * before building the ARouter route. Exceptions inside jump are caught and logged. Only the null
 * check on url is outside that guard.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.core.App;
import app.bridge.KeyValueStore;
import app.bridge.ThirdPartyAuth;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * app跳转解析工具类
 */
public final class JumpUtil {

    /**
     * Single shared instance behind every static jump and navigate below.
     */
    public static final Companion companion = new Companion(null);

    /** companion under the name its Java callers use. */
    public static final Companion Companion = companion;

    /** The companion's jump and navigate, static, as their Kotlin callers call them. */
    public static void jump(String url) {
        // Without an Activity, handlers that take one receive null, and a scheme route is opened
        // by ARouter with a null context.
        companion.jump(null, url, null, null);
    }

    public static void jump(Activity activity, String url) {
        companion.jump(activity, url, null, null);
    }

    public static void jump(Activity activity, String url, String data) {
        companion.jump(activity, url, data, null);
    }

    public static void jump(Activity activity, String url, String data, String extra) {
        companion.jump(activity, url, data, extra);
    }

    public static void navigate(String url) {
        companion.navigate(url);
    }

    public static void navigate(String url, Bundle bundle) {
        companion.navigate(url, bundle);
    }

    public static void navigate(Context context, String url, Bundle bundle) {
        companion.navigate(context, url, bundle);
    }

    public static void navigate(Context context, String url, NavigationCallback navigationCallback) {
        companion.navigate(context, url, navigationCallback);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Mask bit 1 nulls activity, bit 4 nulls data and bit 8 nulls extra. url is always passed
         * through, so mask 13 keeps only the url.
         */
        public static /* synthetic */ void jump$default(Companion companion, Activity activity, String url, String data, String extra, int mask, Object marker) {
            Activity activity2 = (mask & 1) != 0 ? null : activity;
            String data2 = (mask & 4) != 0 ? null : data;
            companion.jump(activity2, url, data2, (mask & 8) != 0 ? null : extra);
        }

        /** jump$default under the names its Java callers use. */
        public static void jump(Companion companion, Activity activity, String url, String data, String extra, int mask, Object marker) {
            jump$default(companion, activity, url, data, extra, mask, marker);
        }

        /**
         * Another name for jump$default with identical behaviour.
         */
        public static void openUrl(Companion companion, Activity activity, String url, String data, String extra, int mask, Object marker) {
            jump$default(companion, activity, url, data, extra, mask, marker);
        }

        /**
         * Each entry that UrlUtils.parseQuery returns becomes a string extra under the same key;
         * an URL with no query yields an empty Bundle.
         */
        public final Bundle parseBundle(String url) {
            Map<String, String> parseQuery = UrlUtils.Companion.parseQuery(url);
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : parseQuery.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            return bundle;
        }

        /**
         * Checks run as a chain of prefix tests and the first match wins, so a new prefix must sit
         * before any broader one it overlaps. extra is accepted but not read on any branch.
         */
        public final void jump(Activity activity, String url, String data, String extra) {
            String miniProgramPath;
            String miniProgramAppId;
            ThirdPartyAuth thirdPartyAuthProvider;
            Intrinsics.checkNotNullParameter(url, "url");
            try {
                // dataOrEmpty is read only by the goods-sharing branch, where a null data becomes
                // "".
                String dataOrEmpty = "";
                Bundle bundle = null;
                // Only a truly empty url stops here. A url of only spaces trims to "", matches no
                // prefix, and reaches the final VIEW-intent branch.
                if (url.length() == 0) {
                    return;
                }
                // All prefix and contains tests below are case-sensitive, because their ignoreCase
                // argument is false.
                String link = StringsKt.trim((CharSequence) url).toString();
                // The data argument is copied, not the link; the link only picks this action.
                if (StringsKt.startsWith(link, "webCopy", false)) {
                    ClipboardUtils.ClipboardHelper.copyText(data, "");
                    return;
                } else if (StringsKt.startsWith(link, "http", false)) {
                    // "browser=1" anywhere in the link, path included, sends it to the system
                    // browser. The start goes through the application object, and starting an
                    // Activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
                    if (StringsKt.contains((CharSequence) link, (CharSequence) "browser=1", false)) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(link));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.Companion.getInstance().startActivity(intent);
                        return;
                    }
                    // The webview receives the whole trimmed link as url, plus isAddSystemParams
                    // and isLocalUrl from its query, each null when absent.
                    HashMap<String, String> parseQuery = UrlUtils.Companion.parseQuery(link);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("isAddSystemParams", parseQuery.get("isAddSystemParams"));
                    bundle2.putString("url", link);
                    bundle2.putString("isLocalUrl", parseQuery.get("isLocalUrl"));
                    bundle = bundle2;
                    navigate("/common/webview", bundle);
                    return;
                } else if (StringsKt.startsWith(link, Intrinsics.stringPlus(App.Companion.getInstance().getAppScheme(), "://"), false)) {
                    if (StringsKt.startsWith(link, Intrinsics.stringPlus(App.Companion.getInstance().getAppScheme(), "://resources/transLink"), false)) {
                        GlobalHolder.Companion provider = GlobalHolder.Companion;
                        // With no holder or no listener, the jump ends silently and nothing is
                        // opened. The sibling branches below behave the same way.
                        if (provider != null) {
                            thirdPartyAuthProvider = provider.getListener();
                            if (thirdPartyAuthProvider == null) {
                                return;
                            }
                            // The whole link is handed over, query included, for the listener to
                            // parse.
                            thirdPartyAuthProvider.startLoginWithType(activity, link);
                            return;
                        }
                        return;
                    } else if (StringsKt.startsWith(link, Intrinsics.stringPlus(App.Companion.getInstance().getAppScheme(), "://login/phone"), false)) {
                        GlobalHolder.Companion provider = GlobalHolder.Companion;
                        if (provider != null) {
                            thirdPartyAuthProvider = provider.getListener();
                            if (thirdPartyAuthProvider == null) {
                                return;
                            }
                            thirdPartyAuthProvider.startLogin(activity);
                            return;
                        }
                        return;
                    } else if (StringsKt.startsWith(link, Intrinsics.stringPlus(App.Companion.getInstance().getAppScheme(), "://launch/jd/goods"), false)) {
                        HashMap<String, String> parseQuery2 = UrlUtils.Companion.parseQuery(link);
                        GlobalHolder.Companion provider = GlobalHolder.Companion;
                        if (provider != null) {
                            thirdPartyAuthProvider = provider.getListener();
                            if (thirdPartyAuthProvider == null) {
                                return;
                            }
                            // A missing url parameter or a null data both become "", so
                            // shareContent always gets non-null strings.
                            String goodsUrl = parseQuery2.get("url");
                            if (goodsUrl == null) {
                                goodsUrl = "";
                            }
                            if (data != null) {
                                dataOrEmpty = data;
                            }
                            thirdPartyAuthProvider.shareContent(activity, goodsUrl, dataOrEmpty);
                            return;
                        }
                        return;
                    } else if (StringsKt.startsWith(link, Intrinsics.stringPlus(App.Companion.getInstance().getAppScheme(), "://launch/wechat/miniProgram"), false)) {
                        HashMap<String, String> parseQuery3 = UrlUtils.Companion.parseQuery(link);
                        GlobalHolder.Companion provider = GlobalHolder.Companion;
                        if (provider != null) {
                            KeyValueStore paramConfig = provider.getParamConfig();
                            if (paramConfig == null) {
                                return;
                            }
                            // Missing miniProgramPath or miniProgramAPPID values become "". The
                            // two values go to putValue as its two arguments, path first.
                            String pathValue = parseQuery3 == null ? null : parseQuery3.get("miniProgramPath");
                            if (pathValue == null) {
                                miniProgramPath = "";
                            } else {
                                miniProgramPath = pathValue;
                            }
                            String appIdValue = parseQuery3 == null ? null : parseQuery3.get("miniProgramAPPID");
                            if (appIdValue == null) {
                                miniProgramAppId = "";
                            } else {
                                miniProgramAppId = appIdValue;
                            }
                            paramConfig.putValue(miniProgramPath, miniProgramAppId);
                            return;
                        }
                        return;
                    } else if (StringsKt.startsWith(link, Intrinsics.stringPlus(App.Companion.getInstance().getAppScheme(), "://launch/app"), false)) {
                        HashMap<String, String> parseQuery4 = UrlUtils.Companion.parseQuery(link);
                        try {
                            Intent intent2 = new Intent("android.intent.action.VIEW");
                            String schemeUrl = parseQuery4.get("schemeUrl");
                            if (schemeUrl == null) {
                                schemeUrl = "";
                            }
                            intent2.setData(Uri.parse(URLDecoder.decode(schemeUrl, "UTF-8")));
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.Companion.getInstance().startActivity(intent2);
                            return;
                        } catch (Throwable unused) {
                            // Fallback, step one: only when the link names both mini-program keys
                            // and a ready KeyValueStore exists are the values stored, and the jump
                            // ends. Otherwise the app's web page opens instead.
                            if (StringsKt.contains((CharSequence) link, (CharSequence) "miniProgramPath", false) && StringsKt.contains((CharSequence) link, (CharSequence) "miniProgramAPPID", false)) {
                                boolean ready = false;
                                GlobalHolder.Companion provider = GlobalHolder.Companion;
                                if (provider != null) {
                                    KeyValueStore paramConfig2 = provider.getParamConfig();
                                    if (paramConfig2 != null && paramConfig2.isReady()) {
                                        ready = true;
                                    }
                                }
                                if (ready) {
                                    GlobalHolder.Companion provider2 = GlobalHolder.Companion;
                                    if (provider2 != null) {
                                        KeyValueStore paramConfig3 = provider2.getParamConfig();
                                        if (paramConfig3 != null) {
                                            String path = parseQuery4 == null ? null : parseQuery4.get("miniProgramPath");
                                            if (path == null) {
                                                path = "";
                                            }
                                            String appId = parseQuery4 == null ? null : parseQuery4.get("miniProgramAPPID");
                                            if (appId == null) {
                                                appId = "";
                                            }
                                            paramConfig3.putValue(path, appId);
                                        }
                                    }
                                    return;
                                }
                            }
                            // Fallback, step two: appH5Url is decoded and opened in the webview. A
                            // missing appH5Url still opens the webview, with an empty url.
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("isAddSystemParams", parseQuery4.get("isAddSystemParams"));
                            String appH5Url = parseQuery4.get("appH5Url");
                            if (appH5Url == null) {
                                appH5Url = "";
                            }
                            bundle3.putString("url", URLDecoder.decode(appH5Url, "UTF-8"));
                            bundle = bundle3;
                            navigate("/common/webview", bundle);
                            return;
                        }
                    } else if (StringsKt.startsWith(link, Intrinsics.stringPlus(App.Companion.getInstance().getAppScheme(), "://tb/bc/coupon"), false)) {
                        HashMap<String, String> parseQuery5 = UrlUtils.Companion.parseQuery(link);
                        // These three branches read the listener straight from
                        // GlobalHolder.Companion; a null listener ends the jump without doing
                        // anything.
                        ThirdPartyAuth thirdPartyAuth3 = GlobalHolder.Companion.getListener();
                        if (thirdPartyAuth3 == null) {
                            return;
                        }
                        String couponUrl = parseQuery5.get("url");
                        if (couponUrl == null) {
                            couponUrl = "";
                        }
                        // The decoded-free url parameter, or "" when missing, goes to
                        // unbindAccount along with the activity.
                        thirdPartyAuth3.unbindAccount(activity, couponUrl);
                        return;
                    } else if (StringsKt.startsWith(link, Intrinsics.stringPlus(App.Companion.getInstance().getAppScheme(), "://tb/bc/auth"), false)) {
                        ThirdPartyAuth thirdPartyAuth2 = GlobalHolder.Companion.getListener();
                        if (thirdPartyAuth2 == null) {
                            return;
                        }
                        thirdPartyAuth2.cancelLogin(activity);
                        return;
                    } else if (StringsKt.startsWith(link, Intrinsics.stringPlus(App.Companion.getInstance().getAppScheme(), "://pdd/bc/auth"), false)) {
                        ThirdPartyAuth thirdPartyAuth = GlobalHolder.Companion.getListener();
                        if (thirdPartyAuth == null) {
                            return;
                        }
                        thirdPartyAuth.logout(activity);
                        return;
                    } else {
                        // keeps the leading "/" of the route after "://"
                        String substring = link.substring(StringsKt.indexOf((CharSequence) link, "://", 0, false) + 2, StringsKt.contains((CharSequence) link, (CharSequence) "?", false) ? StringsKt.indexOf((CharSequence) link, "?", 0, false) : link.length());
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                        Map<String, String> parseQuery6 = UrlUtils.Companion.parseQuery(link);
                        Bundle bundle4 = new Bundle();
                        if (StringsKt.contains((CharSequence) substring, (CharSequence) "common/webview", false)) {
                            // Takes the raw text after the first "url=", not a parsed parameter,
                            // so a nested link keeps its own query: "?url=p%3Fq&r=1" yields
                            // "p?q&r=1". With no "url=", the whole link is decoded instead. The
                            // one-argument decode uses the platform default charset.
                            bundle4.putString("url", URLDecoder.decode(StringsKt.substringAfter(link, "url=", link)));
                        } else {
                            // For any other route, every query pair becomes a string extra.
                            for (Map.Entry<String, String> entry : parseQuery6.entrySet()) {
                                bundle4.putString(entry.getKey(), entry.getValue());
                            }
                        }
                        // activity may be null here, as it is for the one-argument jump.
                        navigate(activity, substring, bundle4);
                        return;
                    }
                } else {
                    // A bare path is parsed as a Uri for ARouter, and its query pairs go along as
                    // extras.
                    if (StringsKt.startsWith(link, "/", false)) {
                        Uri parUri = Uri.parse(link);
                        String parUriString = parUri.toString();
                        navigate(parUri, parseBundle(parUriString));
                        return;
                    }
                    // Any other link is offered to the system as a VIEW intent. If that fails, for
                    // example when no app handles it, data is opened in the webview instead: its
                    // query supplies isAddSystemParams, and a null data becomes "".
                    try {
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse(link));
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.Companion.getInstance().startActivity(intent3);
                    } catch (Throwable unused2) {
                        HashMap<String, String> parseQuery7 = UrlUtils.Companion.parseQuery(data == null ? "" : data);
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("isAddSystemParams", parseQuery7.get("isAddSystemParams"));
                        bundle5.putString("url", data == null ? "" : data);
                        bundle = bundle5;
                        navigate("/common/webview", bundle);
                    }
                }
            } catch (Exception e) {
                // Any Exception from the branches above ends here with only its message logged, so
                // the caller learns nothing of the failure.
                LogUtil.logInfoWithTag("JumpUtil_jumpToParsing", e.getMessage());
            }
        }

        /**
         * The Context overloads pass the context to ARouter's navigation. The others call
         * navigation without one.
         */
        public final void navigate(Context context, String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            Logger.INSTANCE.info("JumpUtil", Intrinsics.stringPlus("url = ", url));
            ARouter.getInstance().build(url).navigation(context);
        }

        public final void navigate(Context context, String url, Bundle bundle) {
            Intrinsics.checkNotNullParameter(url, "url");
            Logger.INSTANCE.info("JumpUtil", Intrinsics.stringPlus("url = ", url));
            // A null bundle falls back to the overload without extras, so with() is never given
            // null.
            if (bundle == null) {
                navigate(context, url);
            } else {
                ARouter.getInstance().build(url).with(bundle).navigation(context);
            }
        }

        public final void navigate(Context context, String url, NavigationCallback navigationCallback) {
            Intrinsics.checkNotNullParameter(url, "url");
            // The callback must be non-null; ARouter reports the navigation outcome through it.
            Intrinsics.checkNotNullParameter(navigationCallback, "callback");
            Logger.INSTANCE.info("JumpUtil", Intrinsics.stringPlus("url = ", url));
            ARouter.getInstance().build(url).navigation(context, navigationCallback);
        }

        /**
         * Builds the route from a Uri, so its path and query reach ARouter as parsed by Uri.parse.
         */
        public final void navigate(Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Logger.INSTANCE.info("JumpUtil", Intrinsics.stringPlus("url = ", uri));
            ARouter.getInstance().build(uri).navigation();
        }

        public final void navigate(Uri uri, Bundle bundle) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            Logger.INSTANCE.info("JumpUtil", Intrinsics.stringPlus("url = ", uri));
            if (bundle == null) {
                navigate(uri);
            } else {
                ARouter.getInstance().build(uri).with(bundle).navigation();
            }
        }

        public final void navigate(String url, Bundle bundle) {
            Intrinsics.checkNotNullParameter(url, "url");
            Logger.INSTANCE.info("JumpUtil", Intrinsics.stringPlus("url = ", url));
            if (bundle == null) {
                navigate(url);
            } else {
                ARouter.getInstance().build(url).with(bundle).navigation();
            }
        }

        public final void navigate(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            Logger.INSTANCE.info("JumpUtil", Intrinsics.stringPlus("url = ", url));
            ARouter.getInstance().build(url).navigation();
        }
    }
}
