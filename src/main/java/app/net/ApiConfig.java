/*
 * Keeps the API and H5 base hosts in key-value storage through MkvUtil, so an environment switch
 * survives a restart.
 */
package app.net;

import app.util2.MkvUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();

    public ApiConfig() {
    }

    /**
     * The host stored by setBaseUrls (the environment switch), else the default one.
     */
    public final String getBaseUrl() {
        // NetworkClient reads this once, when it builds its Retrofit instance.
        return MkvUtil.Companion.getString("baseUrl", "https://api.mall.example/");
    }

    public final void setBaseUrls(String baseUrl, String baseH5Url) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(baseH5Url, "baseH5Url");
        MkvUtil.Companion.putString("baseUrl", baseUrl);
        MkvUtil.Companion.putString("baseH5Url", baseH5Url);
    }

    public final void resetBaseUrls() {
        // Writes back the default hosts; the API one matches getBaseUrl's fallback.
        setBaseUrls("https://api.mall.example/", "https://h5.mall.example/");
    }
}
