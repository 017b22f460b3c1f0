/*
 * Builds the app's single Retrofit instance and hands out service proxies from it. The constructor
 * builds an OkHttp client with logging, user-agent and signing interceptors, a cache-control
 * network interceptor, 10-second timeouts, a 20 MB disk cache and an in-memory cookie jar. It
 * wraps that client in a Retrofit builder with a Gson converter and fixes the base URL that
 * ApiConfig holds at that moment. getInstance creates the instance lazily with double-checked
 * locking, so later changes to the stored base URL do not reach an existing instance.
 */
package app.net;

import android.util.Log;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.core.App;
import app.net.sign.CacheControlInterceptor;
import app.net.sign.InterceptorFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkClient {
    /**
     * volatile is what lets the double-checked locking in getInstance publish a fully built
     * instance.
     */
    public static volatile NetworkClient instance;
    public Retrofit.Builder retrofitBuilder;
    public Retrofit retrofit;

    public NetworkClient() {
        initBuilder();
        // initBuilder must run first, since it is what sets retrofitBuilder.
        Retrofit.Builder builder = retrofitBuilder;
        builder.baseUrl(ApiConfig.INSTANCE.getBaseUrl());
        Retrofit build = builder.build();
        retrofit = build;
    }

    public static NetworkClient getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two clients.
            synchronized (NetworkClient.class) {
                // 懒加载
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        // Each call returns a new proxy for the given interface.
        return retrofit.create(service);
    }

    /** createService under the other names its callers use. */
    public <T> T getService(Class<T> service) {
        return createService(service);
    }

    public <T> T create(Class<T> service) {
        return createService(service);
    }

    public final OkHttpClient createHttpClient() {
        // 定制OkHttp
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // Added first, so it sees each request before the user-agent and signing interceptors
        // change it.
        httpClientBuilder.addInterceptor(new HttpLoggingInterceptor());

        SSLSocketFactory factory = null;
        X509TrustManager trustManager = null;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            trustManager = (X509TrustManager) trustManagers[0];

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            factory = sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.e("e", String.valueOf(e.getMessage()));
        }


        // 采用自定义的cookieStore来对cookie进行保存,实现网络请求的session保持
        // 采用系统默认的管理器
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // Application interceptors run in the order they are added: user agent, then form signing,
        // then GET signing.
        httpClientBuilder.addInterceptor(InterceptorFactory.userAgentInterceptor());

        httpClientBuilder.addInterceptor(InterceptorFactory.signFormInterceptor());

        httpClientBuilder.addInterceptor(InterceptorFactory.signGetInterceptor());

        // As a network interceptor it runs only for responses that come from the network, not for
        // those served from the disk cache.
        httpClientBuilder.addNetworkInterceptor(new CacheControlInterceptor());

        // The cache holds 1024 * 1024 * 20 bytes (20 MB) in okhttpcache under the external cache
        // dir, the directory CacheManager deletes when caching is turned off.
        httpClientBuilder.readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .cache(new Cache(new File(App.requireInstance().getExternalCacheDir(),
                                "okhttpcache"),
                        1024 * 1024 * 20));
        // The factory is installed only if building the context succeeded; otherwise OkHttp keeps
        // its default TLS setup.
        if (null != factory) {
            httpClientBuilder.sslSocketFactory(factory, trustManager);
        }
        return httpClientBuilder
                .cookieJar(new CookieJar() {
                    // Shared by all requests of this client and lost when the process ends; it is
                    // a ConcurrentHashMap because OkHttp calls the jar from its worker threads.
                    final ConcurrentHashMap<HttpUrl, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

                    /** Cookies are kept per scheme and host. */
                    HttpUrl keyOf(HttpUrl httpUrl) {
                        // Path, port and query are dropped, so requests to two paths on one host
                        // share one entry.
                        return new HttpUrl.Builder().scheme(httpUrl.scheme()).host(httpUrl.host()).build();
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                        List<Cookie> cookies = cookieStore.get(keyOf(httpUrl));
                        // A host with no saved cookies gets an empty list.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }

                    @Override
                    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
                        // Each response replaces the host's whole list with the cookies it sets,
                        // rather than merging them.
                        cookieStore.put(keyOf(httpUrl), cookies);
                    }
                }).build();
    }

    public final void initBuilder() {
        Retrofit.Builder builder = new Retrofit.Builder();

        // The Gson converter turns response bodies into the service methods' return types.
        builder.addConverterFactory(GsonConverterFactory.create());

        // createHttpClient runs here, during construction, so each NetworkClient builds its client
        // and cache directory once.
        builder.client(createHttpClient());
        retrofitBuilder = builder;
    }
}
