/*
 * Holds the string keys used for login-related events, readable either directly from the static
 * fields or through the getters on the shared INSTANCE.
 */
package app.event.keys;

public final class LoginEventKeys {

    public static final LoginEventKeys INSTANCE = new LoginEventKeys();

    /**
     * These fields are not final, so assigning one changes the key seen by direct readers and by
     * its getter alike.
     */
    public static String wechatBindKey = "wechat_bind";
    public static String quitLoginKey = "quit_lgoin";
    public static String loginSuccessKey = "login_success";
    public static String zfbAuthSuccessKey = "zfb_auth_success";

    public final String getLoginSuccessKey() {
        return loginSuccessKey;
    }

    public final String getQuitLoginKey() {
        return quitLoginKey;
    }

    public final String getWechatBindKey() {
        return wechatBindKey;
    }

    public final String getZfbAuthSuccessKey() {
        return zfbAuthSuccessKey;
    }
}
