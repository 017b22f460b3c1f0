/*
 * Builds the file-provider authority string once, when the class is first loaded, by appending
 * ".fileprovider" to the application's package name, and exposes it through a static getter and
 * Companion.getAuthority.
 */
package app.config;

import app.core.App;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** 项目的基本参数配置 */
public final class AppConfig {
    public static final Companion companion = new Companion(null);
    public static String fileProviderAuthority;
    static {
        // Runs at class load, so App.companion.getAppScheme() must already return a context by
        // then; a package name of a.b yields a.b.fileprovider.
        fileProviderAuthority = Intrinsics.stringPlus(App.companion.getAppScheme().getApplicationInfo().packageName, (Object) ".fileprovider");
    }
    public static final String getFileProviderAuthority() {
        return fileProviderAuthority;
    }
    public static final class Companion {
        /** 获取程序 文件 authority */
        public final String getAuthority() {
            return AppConfig.getFileProviderAuthority();
        }
        public Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
