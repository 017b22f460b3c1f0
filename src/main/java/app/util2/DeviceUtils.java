package app.util2;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class DeviceUtils {
    public static String deviceId;
    public static String oaid;

    /**
     * Tries, in order: the cached static, the file on external storage, then a UUID built from
     * hashes (only with READ_PHONE_STATE granted), then getSettingOrId for "android_id". Each step
     * runs only while the value is still empty.
     */
    public static String getDeviceId(Context context) {
        String str = "";
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceIdFromFile();
        }
        if (TextUtils.isEmpty(deviceId)) {
            try {
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    String str2 = str + IdProvider.getImei(telephonyManager);
                    String settingOrId = IdProvider.getSettingOrId(context.getContentResolver(), "android_id");
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(settingOrId);
                    // The UUID's high half is the hash of the getSettingOrId value. The low half
                    // puts getImei's hash in its upper 32 bits, OR'd with getImsi's hash.
                    deviceId = new UUID((long) sb.toString().hashCode(), (((long) str2.hashCode()) << 32) | ((long) (str + IdProvider.getImsi(telephonyManager)).hashCode())).toString();
                }
            } catch (Exception unused) {
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            // String concatenation turns a null result into the text "null", so this never stores
            // null.
            deviceId = str + IdProvider.getSettingOrId(context.getContentResolver(), "android_id");
        }
        LogUtil.logInfo("deviceId:" + deviceId);
        return deviceId;
    }

    /**
     * A missing file gives an empty string. Line breaks are dropped by readFileToString.
     */
    public static String getDeviceIdFromFile() {
        try {
            return FileUtils.readFileToString(new File(Environment.getExternalStorageDirectory(), FileNameUtil.getFileName("phone_device_id") + ".txt"));
        } catch (IOException unused) {
            return "";
        }
    }

    public static String getOaid() {
        return oaid;
    }

    public static String setOaid(String str) {
        oaid = str;
        return str;
    }

    public static String fetchOaid(Context context) {
        // The text "null" counts as missing, because the callback below stores "" + str.
        if (TextUtils.isEmpty(oaid) || oaid.equals("null")) {
            oaid = MkvUtil.instance.getString("oaid", "");
        }
        if (TextUtils.isEmpty(oaid) || oaid.equals("null")) {
            // The request is asynchronous, so this call returns empty; a later call finds the
            // value in the static or in storage.
            requestOaid(context);
            return "";
        }
        return oaid;
    }

    public static void requestOaid(final Context context) {
        // Does nothing until the is_agree_pri flag is true. The callback then fills both the
        // static and the stored "oaid".
        if (!MkvUtil.instance.getBoolean("is_agree_pri", false)) {
            return;
        }
        UMConfigure.getOaid(context,new OnGetOaidListener() {
            @Override
            public void onGetOaid(String str) {
                DeviceUtils.setOaid("" + str);
                MkvUtil.instance.putString("oaid", DeviceUtils.getOaid());
            }
        });
    }

    public static String getSimOperator(Context context) {
        String simOperatorName = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
        if (TextUtils.isEmpty(simOperatorName)) {
            simOperatorName = "unknow";
        }
        return simOperatorName;
    }

    public static String getSettingString(ContentResolver contentResolver, String str) {
        return Settings.Secure.getString(contentResolver, str);
    }

    /**
     * Returns an empty string when the lookup throws or gives an empty value.
     */
    public static String getChannel(Context context) {
        String str = "";
        String str2 = str;
        try {
            str2 = com.meituan.android.walle.WalleChannelReader.getChannel(context);
        } catch (Exception e) {
            LogUtil.logError(e);
        }
        if (!TextUtils.isEmpty(str2)) {
            str = str2;
        } else {
            LogUtil.logDebug("get channel id error");
        }
        return str;
    }

    /**
     * Returns 0 when package info cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception unused) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
            return "";
        }
    }
}
