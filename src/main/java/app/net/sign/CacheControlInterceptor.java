/*
 * Rewrites responses for cacheable API calls so they carry a public max-age taken from
 * CacheManager.
 */
package app.net.sign;

import app.net.CacheManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request original = chain.request();
        // The request is sent first; only the response that comes back is changed.
        Response originResponse = chain.proceed(original);
        boolean useCache = false;
        // Needs CacheManager active, a positive cache time, and isCachedApi accepting the URL; a
        // time of zero or less leaves responses untouched.
        if (CacheManager.INSTANCE.getCacheActive() && CacheManager.INSTANCE.getCacheTime() > 0) {
            CacheManager cacheManager = CacheManager.INSTANCE;

            String url = original.url().toString();
            Intrinsics.checkNotNullExpressionValue(url, "original.url().toString()");
            if (cacheManager.isCachedApi(url))
                useCache = true;
        } else
            useCache = false;



        if (useCache) {
            String cacheControl = Intrinsics.stringPlus("public,max-age=", CacheManager.INSTANCE.getCacheTime());

            originResponse = originResponse.newBuilder()
                    .removeHeader("pragma")
                    .header("Cache-Control", cacheControl)
                    .build();
        }

        Intrinsics.checkNotNullExpressionValue(originResponse, "originResponse");

        return originResponse;
    }
}
