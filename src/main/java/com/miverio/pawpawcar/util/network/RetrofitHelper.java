/*
 * Builds one Retrofit ApiService per slot id on the first request and reuses it afterwards. Each
 * service has its own OkHttpClient, but all of them share one disk cache and a cookie store
 * persisted in shared preferences. Requests pass through an interceptor that forces cached answers
 * when NetworkMonitor reports no connection, a body-level logger, and an interceptor that adds
 * userToken and storeToken. BaseApplication's context must exist before the first getInstance
 * call, since the cache directory and cookie store come from it.
 */
package com.miverio.pawpawcar.util.network;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;

import com.miverio.pawpawcar.myapp.BaseApplication;
import com.miverio.pawpawcar.util.NetworkMonitor;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 这是需要添加OKhttp拦截器的地方 单例模式
 */
public class RetrofitHelper {

    /**
     * Keyed by BaseUrl id; getInstance(String) writes to key 2, the slot BaseUrl.WECHAT also uses.
     */
    private static SparseArray<RetrofitHelper> INSTANCES = new SparseArray<>(BaseUrl.getAll().length);
    /**
     * 60*60*24*2 = 172800 seconds, so a cached response up to two days stale may be served, with
     * no network attempt.
     */
    private static final String OFFLINE_CACHE_CONTROL = "only-if-cached, max-stale=" + 60 * 60 * 24 * 2;
    private static final String ONLINE_CACHE_CONTROL = "max-age=0";
    public static final int CONNECT_TIMEOUT_MS = 60 * 1000;
    public static final int READ_TIMEOUT_MS = 60 * 1000;

    public ApiService apiService;

    /**
     * 最大缓存保存时间
     */
    private static final long CACHE_MAX_STALE_SECONDS = 60 * 60 * 24 * 2;

    private static Cache sharedCache;

    /**
     * One Cache of 1024*1024*100 bytes (100 MiB) serves every helper; any directory passed after
     * the first call is ignored.
     */
    private static synchronized Cache getSharedCache(File dir) {
        if (sharedCache == null) {
            sharedCache = new Cache(dir, 1024 * 1024 * 100);
        }
        return sharedCache;
    }

    // 无网络时强制读取缓存
    private final Interceptor CACHE_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Offline, FORCE_CACHE makes OkHttp answer from the cache or, if nothing usable is
            // stored, with a 504 instead of using the network.
            if (!NetworkMonitor.isNetworkConnected(BaseApplication.getContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response originalResponse = chain.proceed(request);
            if (NetworkMonitor.isNetworkConnected(BaseApplication.getContext())) {
                String cacheControl = request.cacheControl().toString();
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, " + OFFLINE_CACHE_CONTROL)
                        .removeHeader("Pragma")
                        .build();

            }
        }
    };

    public Retrofit retrofit;

    /**
     * Used for BaseUrl constants; only this constructor installs the SslUtils socket factory,
     * trust manager and hostname verifier.
     */
    private RetrofitHelper(BaseUrl baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        File baseDir = new File(BaseApplication.getContext().getCacheDir(), "cache");
        Cache cache = getSharedCache(baseDir);
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // Tokens are read from BaseApplication on each request, so a changed token applies
                // to the next call without rebuilding the client. A null or empty token goes out
                // as an empty header.
                Request request = original.newBuilder()
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .addHeader("Accept-Charset", "UTF-8")
                        .addHeader("userToken", TextUtils.isEmpty(BaseApplication.appToken) ? "" : BaseApplication.appToken)
                        .addHeader("storeToken", TextUtils.isEmpty(BaseApplication.sessionToken) ? "" : BaseApplication.sessionToken)
                        .build();
                return chain.proceed(request);
            }
        };
        /**
         * session和cookie的自动添加
         */
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(BaseApplication.getContext()));
        // Application interceptors run in the order added, so logging runs before the header
        // interceptor and the log omits userToken and storeToken. As a network interceptor, the
        // cache interceptor's rewritten Cache-Control decides what the disk cache stores.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .cookieJar(cookieJar)
                .addInterceptor(CACHE_INTERCEPTOR)
                .addNetworkInterceptor(CACHE_INTERCEPTOR)
                .addInterceptor(logging)
                .retryOnConnectionFailure(true)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .sslSocketFactory(SslUtils.getSslSocketFactory(), SslUtils.getTrustManager())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .build();

        // Retrofit rejects a base URL whose path lacks a trailing "/", so a pawpawcar.api_url
        // override must end with one.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.getUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = retrofit.create(ApiService.class);

    }

    private RetrofitHelper(String baseUrl) {
        /**
         * 日志显示级别
         */
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        /**
         * OKhttp 缓存
         */
        File baseDir = new File(BaseApplication.getContext().getCacheDir(), "cache");
        Cache cache = getSharedCache(baseDir);
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request request = original.newBuilder()
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .addHeader("Accept-Charset", "UTF-8")
                        .addHeader("userToken", TextUtils.isEmpty(BaseApplication.appToken) ? "" : BaseApplication.appToken)
                        .addHeader("storeToken", TextUtils.isEmpty(BaseApplication.sessionToken) ? "" : BaseApplication.sessionToken)
                        .build();
                return chain.proceed(request);
            }
        };
        /**
         * session和cookie的自动添加
         */
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(BaseApplication.getContext()));
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .cookieJar(cookieJar)
                .addInterceptor(CACHE_INTERCEPTOR)
                .addNetworkInterceptor(CACHE_INTERCEPTOR)
                .addInterceptor(logging)
                .retryOnConnectionFailure(true)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = retrofit.create(ApiService.class);

    }

    /**
     * Builds and stores a helper only when the id's slot is empty, so later calls for that id
     * reuse one client and cookie jar.
     */
    public static ApiService getInstance(BaseUrl baseUrl) {
        RetrofitHelper retrofitHelper = INSTANCES.get(baseUrl.getId());
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper(baseUrl);
            INSTANCES.put(baseUrl.getId(), retrofitHelper);
        }
        return retrofitHelper.apiService;
    }

    public static ApiService getInstance(String baseUrl) {
        // Slot 2 is fixed, so the argument matters only while the slot is empty. After
        // getInstance(BaseUrl.WECHAT) has run, this returns that service whatever URL is passed.
        // The URL must also end in "/".
        RetrofitHelper retrofitHelper = INSTANCES.get(2);// 与 BaseUrl.WECHAT 的 id 相同
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper(baseUrl);
            INSTANCES.put(2, retrofitHelper);
        }
        return retrofitHelper.apiService;
    }

    @NonNull
    public static String getCacheControl() {
        // Yields "max-age=0" when connected, else the two-day only-if-cached string, which lacks
        // the "public, " prefix used in the offline response header.
        return NetworkMonitor.isNetworkConnected(BaseApplication.getContext()) ? ONLINE_CACHE_CONTROL : OFFLINE_CACHE_CONTROL;
    }


}
