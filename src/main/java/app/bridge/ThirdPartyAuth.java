/*
 * Declares third-party login, logout, account unbinding and content sharing; every operation takes
 * an Activity except sharing, which takes a Context.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;

/**
 * Login, logout and account-binding operations for third-party platforms.
 */
public interface ThirdPartyAuth {

    void startLogin(Activity activity);

    void cancelLogin(Activity activity);

    void logout(Activity activity);

    void unbindAccount(Activity activity, String platform);

    /**
     * Unlike startLogin, the target platform is named explicitly as a string.
     */
    void startLoginWithType(Activity activity, String platform);

    void shareContent(Context context, String content, String url);
}
