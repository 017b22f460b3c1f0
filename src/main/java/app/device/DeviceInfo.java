/*
 * Holds device and app facts (identifiers, build fields, memory figures, network type, uptime,
 * channel and running processes) in public mutable fields, shared through one lazily created
 * instance.
 */
package app.device;

import android.app.ActivityManager;

import com.google.gson.Gson;

import java.util.List;

/**
 * 设备信息单例
 */
public class DeviceInfo {

    public byte[] rawBytes;

    public String brand = "";

    public String model = "";

    public String imei = "";

    public String androidId = "";

    public String macAddress = "";

    public long firstInstallTime = 0L;

    public int networkType = -1;

    public long totalMemory = 0;

    public List<ActivityManager.RunningAppProcessInfo> runningProcesses;

    public String serial = "";

    public String cpuAbi = "";

    public String board = "";

    public String buildId = "";

    public long uptime = 0;

    public String channel = "";

    public long freeMemory = 0;

    public static volatile DeviceInfo sInstance;

    /**
     * Double-checked locking: because sInstance is volatile, callers skip the lock once it is set,
     * and the second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static DeviceInfo getInstance() {
        if (sInstance == null) {
            synchronized (DeviceInfo.class) {
                if (sInstance == null) {
                    sInstance = new DeviceInfo();
                    new Gson();
                }
                return sInstance;
            }
        }
        return sInstance;
    }
}
