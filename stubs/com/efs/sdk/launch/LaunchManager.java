/*
 * Stand-in for Umeng U-APM's LaunchManager (com.efs.sdk.launch, com.umeng.umsdk:apm: not served by any
 * registry). A PLAIN NO-OP: the real one times page launches (onCreate/onStart/onResume marks) and reports
 * them to Umeng's analytics servers, which this app has no business reaching here. Nothing is recorded.
 */
package com.efs.sdk.launch;

import android.content.Context;

public final class LaunchManager {
    private LaunchManager() {
    }

    /** Marks a point of a page's launch (app/ui/BaseActivity); ignored. */
    public static void onTracePage(Context page, String point, boolean isStart) {
    }
}
