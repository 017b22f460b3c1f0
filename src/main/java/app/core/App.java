/*
 * Keeps the running Application in static fields so other code can reach it without a Context, and
 * does process-wide setup at start. onCreate registers the foreground tracker and a process
 * lifecycle observer, then publishes this object through instance and appContext. The Companion
 * getters and the static wrappers all read instance and fail while it is still null.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.velvoria.android.ibase.uitls.LifecyclerChecker;

import app.util2.ForegroundTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class App extends Application {
    public static final Companion companion = new Companion(null);

    public static App instance;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Intrinsics.checkNotNull throws a NullPointerException when instance is null, for example
         * before onCreate has assigned it.
         */
        public final App getInstance() {
            App instanceOrNull = App.getInstanceOrNull();
            Intrinsics.checkNotNull(instanceOrNull);
            return instanceOrNull;
        }

        /** The application itself, under the names its callers use for it. */
        public final App getAppScheme() {
            return getInstance();
        }

        public final App getContext() {
            return getInstance();
        }
    }

    /** companion under the name its Java callers use. */
    public static final Companion Companion = companion;

    /** The application, for callers that read it as a static member; set with instance. */
    public static App appContext;

    public static App getInstance() {
        return companion.getInstance();
    }

    public static final App getInstanceOrNull() {
        return instance;
    }

    public static final App requireInstance() {
        return companion.getInstance();
    }

    /**
     * Reads the app_scheme string resource; the check throws if the lookup yields null.
     */
    public final String getAppScheme() {
        String string = getResources().getString(StringResIds.app_scheme);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.app_scheme)");
        return string;
    }

    public final void initLibraries() {
        ForegroundTracker.register(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initLibraries();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecyclerChecker());
        // Assigned after the setup calls above, so code those calls run synchronously cannot yet
        // use getInstance.
        instance = this;
        appContext = this;
    }
}
