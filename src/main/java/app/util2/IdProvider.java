package app.util2;

import android.content.ContentResolver;
import android.telephony.TelephonyManager;

import app.device.DeviceInfo;

public class IdProvider {


    /**
     * Ignores telephonyManager and returns the brand field of DeviceInfo.
     */
    public static String getImei(TelephonyManager telephonyManager) {


        DeviceInfo deviceInfo = DeviceInfo.getInstance();

        String brand = deviceInfo.brand;
        return brand;
    }

    /**
     * Always returns an empty string.
     */
    public static String getImsi(TelephonyManager telephonyManager) {

        return "";
    }

    /**
     * For "android_id" in any case, returns DeviceInfo's imei field, not the Settings value. Other
     * keys read Settings.Secure, as does the exception path.
     */
    public static String getSettingOrId(ContentResolver contentResolver, String str) {
        try {
            if (str.equalsIgnoreCase("android_id")) {


                DeviceInfo deviceInfo = DeviceInfo.getInstance();
               deviceInfo.imei.isEmpty();
                String imei = DeviceInfo.getInstance().imei;
                return imei;
            }
            return DeviceUtils.getSettingString(contentResolver, str);
        } catch (Exception e) {
            e.printStackTrace();
            return DeviceUtils.getSettingString(contentResolver, str);
        }
    }
}
