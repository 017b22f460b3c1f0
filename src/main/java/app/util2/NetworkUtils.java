/*
 * Answers network questions from ConnectivityManager: a label for the connection type, whether a
 * proxy is set, and whether a network is connected. The type label combines the type cached by
 * NetworkTypeTracker with the live subtype of the active network. Failures in the label and
 * connected lookups are printed and turn into an empty string or false.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.core.App;

public class NetworkUtils {
    public static String getNetworkTypeName() {
        // Stays empty when there is no active network or a lookup throws, so callers get "" rather
        // than a label.
        String typeStr = "";
        App instance = App.requireInstance();
        if (instance != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) App.requireInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null) {
                    // Each comparison rereads the active network through the tracker, so the type
                    // may be up to 180 seconds old while the subtype below is current.
                    if (NetworkTypeTracker.getNetworkType(connectivityManager.getActiveNetworkInfo()) == ConnectivityManager.TYPE_WIFI) {
                        return "wifi";
                    } else {
                        if (NetworkTypeTracker.getNetworkType(connectivityManager.getActiveNetworkInfo()) == ConnectivityManager.TYPE_MOBILE) {
                            // For example, NETWORK_TYPE_HSPA gives "3G" and LTE gives "4G"; any
                            // subtype not listed falls to "unknown network type".
                            switch (connectivityManager.getActiveNetworkInfo().getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                    typeStr = "2G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                    typeStr = "3G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    typeStr = "4G";
                                    break;
                                default:
                                    typeStr = "unknown network type";
                                    break;
                            }
                        } else if (NetworkTypeTracker.getNetworkType(connectivityManager.getActiveNetworkInfo()) == ConnectivityManager.TYPE_VPN) {
                            return "vpn";
                        } else if (NetworkTypeTracker.getNetworkType(connectivityManager.getActiveNetworkInfo()) == ConnectivityManager.TYPE_BLUETOOTH) {
                            return "bluetooth";
                        } else {
                            typeStr = "unknown network type";
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return typeStr;
    }

    /**
     * 设置了代理
     */
    public static boolean isProxySet(Context ctx) {
        String host = null;
        int port = -1;
        // On API 14 and later the proxy comes from JVM system properties. A missing port becomes
        // -1, and a non-numeric one makes parseInt throw out of this method.
        if (Build.VERSION.SDK_INT >= 14) {
            host = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            if (portStr == null)
                portStr = "-1";
            port = Integer.parseInt(portStr);
        } else {
            host = Proxy.getHost(ctx);
            port = Proxy.getPort(ctx);
        }
        // True only with a non-empty host and a port other than -1; a host set with no port
        // property gives false.
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * 判断网络是否已连接可用
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = null;
        try {
            manager = (ConnectivityManager) App.companion.getAppScheme().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed service lookup leaves manager null and is reported as not connected; a network
        // that exists but isn't connected also gives false.
        if (manager != null) {
            NetworkInfo networkInfo = manager
                    .getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
