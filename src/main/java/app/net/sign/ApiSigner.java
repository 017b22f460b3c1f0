/*
 * Builds the common request parameters and the _at signature that the network layer attaches to
 * calls. addCommonParams fills a map with device, version, channel and account fields.
 * computeSignature merges those fields into the caller's sorted map, hashes the values, and leaves
 * the common fields in newMap for the caller to append to the URL. signUrl instead writes the
 * common fields, with _did, straight onto a URL string.
 */
package app.net.sign;

import app.account.AccountUtils;
import app.core.App;
import app.util2.DeviceUtils;
import app.util2.FileNameUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

public final class ApiSigner {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Uses false for getInterface when bit 4 of the mask marks it as defaulted
        public static HashMap addCommonParamsDefault(Companion companion, HashMap map, String url, boolean getInterface, int mask, Object marker) {
            // Only bit 4 is read: when it is set, getInterface is forced to false, so
            // computeSignature's call always drops _did.
            companion.addCommonParams(map, url, (mask & 4) != 0 ? false : getInterface);
            return map;
        }

        /**
         * Returns url with the common parameters, including _did, appended unsigned, with no _at.
         * Pairs follow HashMap order and each ends with '&', so the result always has a trailing
         * '&'.
         */
        public final String signUrl(String url, boolean addSource) {
            Intrinsics.checkNotNullParameter(url, "url");
            StringBuilder stringBuilder = new StringBuilder(url);

            HashMap<String, String> newMap = new HashMap<>();

            addCommonParams(newMap, url, true);

            // A URL with no '?' gets '?', one with a query not ending in '&' gets '&', and one
            // already ending in '&' gets nothing.
            if (!StringsKt.contains((CharSequence) url, (CharSequence) "?", false)) {
                stringBuilder.append("?");
            } else if (!StringsKt.endsWith(url, "&", false)) {
                stringBuilder.append("&");
            }

            Iterator<Map.Entry<String, String>> iterator = newMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                stringBuilder.append(entry.getKey());
                stringBuilder.append("=");
                String encodedValue;
                // Empty values are written bare as "key="; others are form-encoded with
                // URLEncoder.
                if (((CharSequence) entry.getValue()).length() == 0) {
                    encodedValue = "";
                } else {
                    encodedValue = URLEncoder.encode(entry.getValue());
                }
                stringBuilder.append(encodedValue);
                stringBuilder.append("&");
            }

            if (addSource) {
                stringBuilder.append("source");
                stringBuilder.append("=");
                stringBuilder.append("app");
                stringBuilder.append("&");
            }

            String result = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "stringBuilder.toString()");
            return result;
        }

        /**
         * Merges common parameters (without _did) into newMap and then into mapP, so a key present
         * in both keeps the common value. Because mapP is a TreeMap, the caller's fields and the
         * common ones are joined in ascending key order.
         */
        public final String computeSignature(TreeMap<String, String> mapP, HashMap<String, String> newMap, String url) {
            Intrinsics.checkNotNullParameter(mapP, "mapP");
            Intrinsics.checkNotNullParameter(newMap, "newMap");
            Intrinsics.checkNotNullParameter(url, "url");

            addCommonParamsDefault(this, newMap, url, false, 4, null);

            Iterator<Map.Entry<String, String>> iterator = newMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                mapP.put(entry.getKey(), entry.getValue());
            }
            iterator = mapP.entrySet().iterator();

            // Example: sorted values "Ab" and "c" give "Abc", which is lowercased to "abc" before
            // the first MD5.
            String _at = "";
            String key;
            while (iterator.hasNext()) {
                Map.Entry<String, String> map = iterator.next();
                _at = Intrinsics.stringPlus(_at, map.getValue());
            }
            key = _at.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase()");
            _at = key;
            String digest = FileNameUtil.md5(_at);
            Intrinsics.checkNotNullExpressionValue(digest, "getStringMD5(_at)");
            key = digest.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase()");
            _at = key;
            key = "YOUR_SIGN_KEY";
            // The second pass hashes _app, _atype, the fixed key and the first hash, in that
            // order. Its lowercase hex is the _at value.
            digest = FileNameUtil.md5(String.valueOf(newMap.get("_app")) + String.valueOf(newMap.get("_atype")) + key + _at);
            Intrinsics.checkNotNullExpressionValue(digest, "getStringMD5(\"${newMap[\"…[\"_atype\"]}${key}${_at}\")");
            String result = digest.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String).toLowerCase()");
            return result;
        }

        /**
         * Writes into map in place and returns the same map. Keys that depend on state are removed
         * when absent, so a reused map never keeps a stale _did or sign.
         */
        public final HashMap<String, String> addCommonParams(HashMap<String, String> map, String url, boolean getInterface) {
            Intrinsics.checkNotNullParameter(map, "map");
            Intrinsics.checkNotNullParameter(url, "url");

            if (getInterface) {
                String oaid = DeviceUtils.fetchOaid(App.companion.getAppScheme());
                Intrinsics.checkNotNullExpressionValue(oaid, "getOaid(IBaseApp.getInstance())");
                map.put("_did", oaid);
            }else
                map.remove("_did");

            map.put("_atype", "Android");
            map.put("_app", "stsh");
            String value = DeviceUtils.getVersionName(App.companion.getAppScheme());
            Intrinsics.checkNotNullExpressionValue(value, "getAppVersionName(IBaseApp.getInstance())");
            map.put("versionName", value);
            map.put("_av", String.valueOf(DeviceUtils.getVersionCode(App.companion.getAppScheme())));
            if (AccountUtils.instance.hasToken()) {
                value = AccountUtils.instance.getToken();
                map.put("sign", value);
            } else {
                map.remove("sign");
            }

            map.put("uid", AccountUtils.instance.getUserId());
            map.put("_platform", "android");
            value = DeviceUtils.getChannel(App.companion.getAppScheme());
            Intrinsics.checkNotNullExpressionValue(value, "getChannelId(IBaseApp.getInstance())");
            map.put("_channel", value);
            return map;
        }

        /**
         * Adds each pair as already-encoded query text, so existing percent escapes are kept;
         * HashMap order sets their order in the URL.
         */
        public final void addQueryParams(HttpUrl.Builder builder, HashMap<String, String> map) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            Intrinsics.checkNotNullParameter(map, "map");

            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
            }
        }
    }
}
