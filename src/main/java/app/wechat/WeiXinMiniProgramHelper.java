/*
 * Adapts KeyValueStore to the WeiXin utilities: putValue opens a mini program with the given path
 * and app id, and isReady reports whether the app is available.
 */
package app.wechat;

import com.velvoria.android.wx.WeiXinUtils;

import app.bridge.KeyValueStore;

public final class WeiXinMiniProgramHelper implements KeyValueStore {
    @Override
    public void putValue(String mMiniProgramPath, String miniProgramAPPID) {
        WeiXinUtils.Companion.goToMiniProgram(mMiniProgramPath, miniProgramAPPID);
    }

    @Override
    public boolean isReady() {
        return WeiXinUtils.Companion.isWeiXinAvilible();
    }
}
