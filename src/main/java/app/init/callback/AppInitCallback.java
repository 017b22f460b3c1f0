/*
 * When done, runs the full application initialization through the application's singleton
 * instance.
 */
package app.init.callback;

import com.hs.stsh.android.app.CustomApplication;

import app.bridge.ActionCallback;

public final class AppInitCallback implements ActionCallback {
    @Override
    public void onDone() {
        CustomApplication.Companion.getInstance().initAll();
    }
}
