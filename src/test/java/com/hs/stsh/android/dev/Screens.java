package com.hs.stsh.android.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.account.AccountUtils;
import app.login.api.LoginApi;
import app.net.NetworkClient;
import app.util2.JumpUtil;
import app.util2.MkvUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvoria.android.ibase.bean.UserInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.ApiServer;

/** Host glue for the start and the tests: the API stand-in, waiting on the app, reading and drawing screens. */
public final class Screens {
    private Screens() {
    }

    private static String serverUrl;

    /**
     * Starts the API stand-in on 127.0.0.1 once per JVM (the app's network client keeps the first base
     * URL it reads), resets its data, and stores its URL as the app's "baseUrl" setting.
     */
    public static synchronized String startServer() {
        if (serverUrl == null) {
            serverUrl = ApiServer.start();
            Runtime.getRuntime().addShutdownHook(new Thread(ApiServer::stop));
        }
        ApiServer.reset();
        MkvUtil.INSTANCE.putString("baseUrl", serverUrl);
        return serverUrl;
    }

    /**
     * Lets main-looper time pass a step at a time, with real time between for the app's own threads (AMap's and the
     * network's work runs there, its timeouts and animations on the main-looper clock), until the condition holds or
     * millis of real time have passed: a slow machine gets more real time, not fewer steps.
     */
    public static boolean settles(BooleanSupplier condition, long stepMillis, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            waitFor(condition, 150);
        }
        return condition.getAsBoolean();
    }

    /** Runs the main looper until the condition holds (background work included) or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Signs in through the app's own login API (SMS code from the stand-in) and keeps the session as the
     * phone login page does.
     */
    public static void signIn(String phone) throws IOException {
        LoginApi api = NetworkClient.getInstance().createService(LoginApi.class);
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        api.sendCode(body).execute();
        body.put("code", ApiServer.lastCode(phone));
        UserInfo user = api.loginByPhone(body).execute().body().getData();
        AccountUtils.instance.saveSession("", user.getSign());
    }

    /** Opens a route as the app does (ARouter from the application, interceptors included) and brings up the activity it starts. */
    public static Activity route(String path) {
        ARouter.getInstance().build(path).navigation();
        waitFor(() -> startedActivity() != null, 10000);   // interceptors run on ARouter's pool
        return launch(startedActivity());
    }

    /** Opens a route with extras as the app's links do (JumpUtil.navigate) and brings up the activity it starts. */
    public static Activity route(String path, Bundle extras) {
        JumpUtil.navigate(path, extras);
        waitFor(() -> startedActivity() != null, 10000);   // interceptors run on ARouter's pool
        return launch(startedActivity());
    }

    /** The first shown TextView under root whose text is text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = withText(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The first view of the given type under root (root included), or null. */
    public static <T> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T hit = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that listens for taps (list rows listen on their root). */
    public static void tap(View v) {
        ViewParent p = v.getParent();
        while (!v.hasOnClickListeners() && p instanceof View) {
            v = (View) p;
            p = v.getParent();
        }
        v.performClick();
    }

    /**
     * Calls the app's h5toApp as a page does: window._dsbridge.call("h5toApp", JSON.stringify({data:
     * JSON.stringify(bean), _dscbstub: callback})); returns the bridge's answer once the command has run.
     */
    public static String pageCalls(WebView view, String bean, String callback) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        JSONObject args = new JSONObject().put("data", bean);
        if (callback != null) args.put("_dscbstub", callback);
        String answer = (String) call.invoke(bridge, "h5toApp", args.toString());
        waitFor(() -> false, 300);
        return answer;
    }

    /** The activities launch brought up and not finished, oldest first: the task, as the system keeps it. */
    private static final List<ActivityController<? extends Activity>> task = new ArrayList<>();

    /**
     * Brings up the activity an intent the app started names, through its whole lifecycle to resumed. As the
     * system does (Robolectric applies no launch modes), an intent for a running singleTask activity closes the
     * pages above it and goes to that activity's onNewIntent.
     */
    public static Activity launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).getNextStartedActivity();
        task.removeIf(c -> c.get().isFinishing() || c.get().getApplication() != app);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (int i = 0; i < task.size(); i++) {
                    if (task.get(i).get().getClass() != cls) continue;
                    List<ActivityController<? extends Activity>> above = task.subList(i + 1, task.size());
                    for (ActivityController<? extends Activity> c : above) c.get().finish();
                    above.clear();
                    return task.get(i).newIntent(intent).get();
                }
            }
            ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent).setup();
            task.add(started);
            return started.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked to start, if any (not removed). */
    public static Intent startedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    public static List<Dialog> dialogs(Activity a) {
        List<Dialog> out = new ArrayList<>();
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    out.add(((DialogFragment) f).getDialog());
                }
            }
        }
        return out;
    }

    /** The visible texts of the activity and of its showing dialogs, one per line, indented by depth. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), "", out);
        for (Dialog d : dialogs(a)) collect(d.getWindow().getDecorView(), "  [dialog] ", out);
        return out;
    }

    private static void collect(View v, String indent, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), indent + " ", out);
        }
    }

    /** Draws the activity and, dimmed behind them, its showing dialogs centred on it; writes a PNG. */
    public static Bitmap capture(Activity a, File png) throws IOException {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        for (Dialog d : dialogs(a)) {
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            View dv = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((b.getWidth() - dv.getWidth()) / 2f, (b.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return b;
    }
}
