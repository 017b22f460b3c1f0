/*
 * Receives callbacks from the WeChat open SDK and turns them into in-app route jumps. onCreate
 * hands the launching intent to the shared IWXAPI from WeiXinConstants, which dispatches responses
 * to onResp. A payment response becomes an auth-callback route carrying its extData. A successful
 * auth response becomes the same route, carrying the code and an isLogin flag chosen by the
 * request state. Every path through onResp ends with finish().
 */
package com.hs.stsh.android.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.velvoria.android.wx.WeiXinConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.util2.JumpUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * 微信 授权、支付回调
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An exception from the superclass onCreate is printed and swallowed, so the intent still
        // reaches the SDK.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IWXAPI api = WeiXinConstants.Companion.getWxApi();
        // If no IWXAPI has been created yet, the intent is ignored and nothing is dispatched from
        // here.
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        // 支付结果
        if (resp.getType() == 5) {
            // The payment jump does not look at errCode. The raw extData becomes the rest of the
            // query string; for example, orderId=7 gives
            // /login/authcallback?code=1&type=3&orderId=7.
            if (resp instanceof PayResp) {
                String extData = ((PayResp) resp).extData;
                JumpUtil.Companion.jump(JumpUtil.Companion, this, "/login/authcallback?code=1&type=3&" + extData, null, null, 12, null);
            }
            finish();
            return;
        }
        // Denied, cancelled and unrecognised codes are only logged; among non-payment responses,
        // only ERR_OK can lead to a jump.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WXTest", "onResp ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WXTest", "onResp ERR_USER_CANCEL ");
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.i("WXTest", "onResp OK");
                // 获取授权成功之后的 “code” //授权成功才回调返回值
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp auth = (SendAuth.Resp) resp;
                    String code = auth.code;
                    // The state string selects isLogin: wx_state_login gives 1, wx_state_BIND
                    // gives 0 and wx_state_verify gives 2, while any other state jumps nowhere.
                    // For example, code abc with wx_state_BIND routes to
                    // /login/authcallback?code=abc&isLogin=0&type=1.
                    if (Intrinsics.areEqual(auth.state, "wx_state_login")) {
                        JumpUtil.Companion.jump(JumpUtil.Companion, this, "/login/authcallback?code=" + code + "&isLogin=1&type=1", null, null, 12, null);
                    }
                    if (Intrinsics.areEqual(auth.state, "wx_state_BIND")) {
                        JumpUtil.Companion.jump(JumpUtil.Companion, this, "/login/authcallback?code=" + code + "&isLogin=0&type=1", null, null, 12, null);
                    }
                    if (Intrinsics.areEqual(auth.state, "wx_state_verify")) {
                        JumpUtil.Companion.jump(JumpUtil.Companion, this, "/login/authcallback?code=" + code + "&isLogin=2&type=1", null, null, 12, null);
                    }
                }
                break;
            default:
                Log.i("WXTest", "onResp default errCode " + resp.errCode);
                break;
        }
        finish();
    }
}
