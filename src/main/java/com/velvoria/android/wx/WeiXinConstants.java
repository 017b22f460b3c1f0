/*
 * Holds shared WeChat SDK values: state tags for the login, bind, verify and pay flows, the app
 * and mini-program IDs, and one process-wide IWXAPI reached through Companion.
 */
package com.velvoria.android.wx;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WeiXinConstants {

    public static final String WX_STATE_LOGIN = "wx_state_login";

    public static final String WX_STATE_BIND = "wx_state_BIND";

    public static final String WX_STATE_VERIFY = "wx_state_verify";

    public static final String WX_STATE_PAY = "wx_state_pay";

    public static final String APP_ID = "YOUR_WX_APP_ID";

    public static final String MINIPROGRAMAPPID = "YOUR_MINI_PROGRAM_ID";

    public static final Companion Companion = new Companion();

    /**
     * Null until setWxApi is called; because it is static, every caller shares the one instance.
     */
    public static IWXAPI wxApi;


    public static final class Companion {
        public Companion() { }

        public final IWXAPI getWxApi() {
            return wxApi;
        }

        public final void setWxApi(IWXAPI iwxapi) {
            wxApi = iwxapi;
        }
    }
}
