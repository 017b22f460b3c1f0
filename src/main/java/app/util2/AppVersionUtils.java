package app.util2;

import android.content.pm.PackageManager;

import app.core.App;

public final class AppVersionUtils {
    public static final AppVersionUtils INSTANCE = new AppVersionUtils();

    /**
     * Returns "-1" when the package is not found. versionName itself may still be null.
     */
    public final String getVersionName() {
        String str = "-1";
        try {
            str = App.companion.getAppScheme().getPackageManager().getPackageInfo(App.companion.getAppScheme().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return str;
    }
}
