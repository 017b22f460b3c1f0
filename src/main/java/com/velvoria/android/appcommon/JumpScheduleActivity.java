/*
 * Takes the data URI from the launching intent, logs it and hands its string form to the app's
 * router, then finishes. When no init info is loaded yet, the string goes to the "/app/launch"
 * route inside a bundle under "url". Otherwise it goes straight to JumpUtil's jump. An intent
 * without data closes the activity at once.
 */
package com.velvoria.android.appcommon;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.account.AccountUtils;
import app.util2.JumpUtil;
import app.util2.Logger;

import java.net.URLDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class JumpScheduleActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();

        // Without a URI there is nothing to route, so the screen closes rather than staying up
        // empty.
        if (uri == null) {
            finish();
            return;
        }
        Logger.INSTANCE.info(Intrinsics.stringPlus("path = ", uri));

        String str = uri.toString();
        Intrinsics.checkNotNullExpressionValue(str, "uri.toString()");
        if (!TextUtils.isEmpty(str)) {
            String decodeUrl = str;
            // Only the launch branch reads this bundle; the direct jump receives the string
            // itself.
            Bundle bundle = new Bundle();
            bundle.putString("url", decodeUrl);
            if (AccountUtils.instance.getInitInfo() == null) {
                JumpUtil.companion.navigate(this, "/app/launch", bundle);
            } else {
                JumpUtil.Companion companion = JumpUtil.companion;
                Intrinsics.checkNotNullExpressionValue(decodeUrl, "decodeUrl");
                // the last two arguments fall back to their defaults (mask 12)
                JumpUtil.Companion.jump(companion, this, decodeUrl, null, null, 12, null);
            }
            finish();
        }
    }
}
