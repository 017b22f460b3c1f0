/*
 * Returns the connection type stored on DeviceInfo, refreshing it from info at most every 180
 * seconds.
 */
package app.util2;

import android.net.NetworkInfo;

import app.device.DeviceInfo;

public class NetworkTypeTracker {
    public static int getNetworkType(NetworkInfo info) {
        try {
            // firstInstallTime holds the second of the last refresh. Example: after a refresh at
            // 1000, a call at 1100 returns the old type, while a call at 1180 rereads info.
            if (DeviceInfo.getInstance().firstInstallTime <= 0) {
                DeviceInfo.getInstance().networkType = info.getType();
                DeviceInfo.getInstance().firstInstallTime = System.currentTimeMillis() / 1000;
            } else if (System.currentTimeMillis() / 1000 - (DeviceInfo.getInstance().firstInstallTime) >= 180) {
                DeviceInfo.getInstance().networkType = info.getType();
                DeviceInfo.getInstance().firstInstallTime = System.currentTimeMillis() / 1000;
            }
        } catch (Exception e) {

        }
        return DeviceInfo.getInstance().networkType;
    }
}
