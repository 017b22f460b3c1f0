package com.hs.stsh.android.dev;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (no *Test name): started by RunApp. Starts the API stand-in, points the app's "baseUrl"
 * setting at it, launches the manifest's launcher activity through the app's own Application, prints
 * the texts on screen and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        String baseUrl = Screens.startServer();
        System.out.println("[run-app] API stand-in: " + baseUrl);
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        String cls = found.get(0).activityInfo.name;
        System.out.println("[run-app] launcher activity: " + cls);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
        Activity a = Robolectric.buildActivity(c, new Intent(main).setClassName(ctx, cls)).setup().get();
        Screens.waitFor(() -> Screens.dialogs(a).size() > 0 || Screens.startedActivity() != null, 10000);
        for (String text : Screens.texts(a)) System.out.println("[run-app] " + text);
        File png = new File(System.getProperty("app.screenshot", "target/screenshots/app.png"));
        Screens.capture(a, png);
        System.out.println("[run-app] screenshot: " + png.getAbsolutePath());
    }
}
