package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports app-level background and foreground changes to listeners. A pause schedules a one-second
 * check, and a resume within that second cancels it. So switching between activities is not
 * reported as background.
 */
public class ForegroundTracker implements android.app.Application.ActivityLifecycleCallbacks {
    public static final String TAG = ForegroundTracker.class.getName();
    private static ForegroundTracker instance;
    private boolean inForeground = false;
    private boolean paused = true;
    private Handler handler = new Handler();
    private List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Runnable pendingCheck;
    private Stack<Activity> activityStack = new Stack<>();

    public interface Listener {
        void onBecameBackground();

        void onBecameForeground();
    }

    /**
     * Only the first call registers. Later calls return the same instance and ignore their
     * application.
     */
    public static ForegroundTracker register(Application application) {
        if (instance == null) {
            instance = new ForegroundTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public final void attachActivity(Activity activity) {
        new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.activityStack.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    //页面申明记录
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Activities leave the stack when paused while finishing or when destroyed.
        this.activityStack.add(activity);
        attachActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        attachActivity(activity);
        this.paused = false;
        // Listeners fire only on a change from background to foreground, not on every resume.
        boolean wasBackground = !this.inForeground;
        this.inForeground = true;
        // Cancels the pending check so a quick activity switch is not reported as background.
        if (this.pendingCheck != null) {
            this.handler.removeCallbacks(this.pendingCheck);
        }
        if (wasBackground) {
            LogUtil.logWarn(TAG, "onActivityResumed went foreground");
            for (Listener l : this.listeners) {
                // Each listener is guarded, so one that throws does not stop the rest.
                try {
                    l.onBecameForeground();
                } catch (Exception e) {
                    LogUtil.logWarn(TAG, "Listener threw exception!");
                }
            }
        } else {
            LogUtil.logWarn(TAG, "onActivityResumed still foreground");
        }
    }

    //后台处理一秒弹起监听
    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.isFinishing()) {
            this.activityStack.remove(activity);
        }
        this.paused = true;
        if (this.pendingCheck != null) {
            this.handler.removeCallbacks(this.pendingCheck);
        }
        Handler handler = this.handler;
        Runnable r0 = new Runnable() {
            @Override
            public void run() {
                // Both flags must hold: a resume in the meantime clears paused, and inForeground
                // stops a second background report.
                if (ForegroundTracker.this.inForeground && ForegroundTracker.this.paused) {
                    ForegroundTracker.this.inForeground = false;
                    LogUtil.logWarn(ForegroundTracker.TAG, "onActivityPaused went background");
                    for (Listener l : ForegroundTracker.this.listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception e) {
                            LogUtil.logDebugWithTag(ForegroundTracker.TAG, "Listener throw exception!");
                        }
                    }
                    return;
                }
                LogUtil.logWarn(ForegroundTracker.TAG, "onActivityPaused still foreground");
            }
        };
        this.pendingCheck = r0;
        // The 1000 ms delay is how long an activity switch may take before it counts as
        // background.
        handler.postDelayed(r0, 1000);
    }
}
