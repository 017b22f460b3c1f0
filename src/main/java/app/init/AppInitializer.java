/*
 * Registers the application's startup callbacks with GlobalHolder on the first call to initialize
 * and skips them on later calls, using a static flag. The Companion forwards to the static
 * accessors so callers can reach them through AppInitializer.Companion.
 */
package app.init;

import app.common.init.CommonInitCallback;
import app.init.callback.AppInitCallback;
import app.util2.GlobalHolder;
import app.wechat.WeiXinMiniProgramHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppInitializer {
    public static final Companion Companion = new Companion(null);
    public static boolean initialized;

    public static final void setInitialized(boolean initialized) {
        AppInitializer.initialized = initialized;
    }

    public static final boolean isInitialized() {
        return initialized;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setInitialized(boolean z) {
            AppInitializer.setInitialized(z);
        }

        public final boolean isInitialized() {
            return AppInitializer.isInitialized();
        }

        // Registers the startup callbacks only once.
        public final void initialize() {
            if (!isInitialized()) {
                GlobalHolder.Companion.register(new WeiXinMiniProgramHelper());
                GlobalHolder.Companion.register(new CommonInitCallback());
                GlobalHolder.Companion.register(new AppInitCallback());
                // The flag is set only after all three registrations, so if one of them throws,
                // the flag stays false and the next call registers all three again.
                setInitialized(true);
            }
        }
    }
}
