/*
 * Builds Retrofit 2 services (RxJava 2 call adapters, Gson) and legacy Retrofit 1 services, all
 * aimed at Config.getIP(). getRetrofitBuilder is the shared path: it copies the shared OkHttp
 * client, optionally installs the system-root TLS setup, adds an interceptor that writes the
 * Accept and Authorization headers, and normalizes the base URL. The remaining static helpers
 * dispose RxJava 2 disposables, or unsubscribe and replace RxJava 1 subscriptions, when a screen
 * is done with them.
 */
package com.renvovik.commonlib.net.retrofit;

import android.content.Context;

import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.config.PrefrenceConfig;
import com.renvovik.commonlib.net.IServiceLib;
import com.renvovik.commonlib.net.crt.SSlContextProvider;
import com.renvovik.commonlib.net.http.OkHttpClientProvider;
import com.renvovik.commonlib.util.PreferenceUtil;

import java.io.IOException;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.UrlConnectionClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.subscriptions.CompositeSubscription;

/**
 * 创建后台接口的Retrofit服务。地址为Config.getIP()；netType是接口版本（见HttpVersionConfig），
 * 放在Accept头里；登录用户的token放在Authorization头里。
 */
public class RxRequest {

    protected static final String TAG = RxRequest.class.getSimpleName();

    protected RxRequest() {
    }

    public static String getToken() {
        // Returns an empty string when no token is stored, which both interceptors treat as logged
        // out.
        return PreferenceUtil.getString(PrefrenceConfig.TOKEN, "");
    }

    /**
     * commonlib自己的接口
     */
    public static IServiceLib createLib(int netType) {
        return createSSL(IServiceLib.class, netType);
    }

    /**
     * 用指定token（如刚注册、尚未保存的用户）
     */
    public static <T> T createLib(Class<T> service, String token, int netType) {
        return createSSL(service, netType, token);
    }

    public static <T> T createSSL(Class<T> service, int netType) {
        // The token is read now and captured by the interceptor, so a service created before login
        // keeps sending no token until it is created again.
        return createSSL(service, netType, getToken());
    }

    public static <T> T createSSL(Class<T> service, int netType, String token) {
        return getRetrofitBuilder(netType, token, true).build().create(service);
    }

    /**
     * @param ssl false：不用SSlContextProvider的证书校验（下载外部图片等）
     */
    public static Retrofit.Builder getRetrofitBuilder(final int netType, final String token, boolean ssl) {
        // newBuilder copies the settings but keeps the shared connection pool and dispatcher, so
        // each derived client reuses the same connections and threads.
        OkHttpClient.Builder client = OkHttpClientProvider.getInstance().getClient().newBuilder();
        if (ssl) {
            client.sslSocketFactory(SSlContextProvider.getInstance().getSocketFactory(),
                    SSlContextProvider.getInstance().getTrustManager());
        }
        client.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder request = chain.request().newBuilder()
                        .header("Accept", "application/vnd.trading.v" + netType + "+json");
                // With a null or empty token, the request goes out without Authorization.
                if (token != null && token.length() > 0) {
                    request.header("Authorization", "Bearer " + token);
                }
                return chain.proceed(request.build());
            }
        });
        String baseUrl = Config.getIP();
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * 旧版接口（Retrofit 1，RxJava 1）
     */
    public static <T> T createRequest(Class<T> request) {
        String endpoint = Config.getIP();
        return new RestAdapter.Builder()
                .setEndpoint(endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint)
                .setClient(new UrlConnectionClient())
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade facade) {
                        // Unlike createSSL, this reads the token on every request, so login and
                        // logout take effect without recreating the service.
                        String token = getToken();
                        if (token.length() > 0) {
                            facade.addHeader("Authorization", "Bearer " + token);
                        }
                    }
                })
                .build()
                .create(request);
    }

    public static <T> T createRequestSafe(Class<T> request) {
        return createRequest(request);
    }

    public static <T> T createRequestSafe(Class<T> request, Context context) {
        return createRequest(request);
    }

    public static void unsubscribeIfNotNull(CompositeDisposable disposable) {
        if (disposable != null) {
            // Disposing the composite also disposes everything added to it, and anything added
            // later is disposed at once.
            disposable.dispose();
        }
    }

    public static void unsubscribeIfNotNull(CompositeSubscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public static CompositeSubscription getNewCompositeSubIfUnsubscribed(CompositeSubscription subscription) {
        // A CompositeSubscription that has been unsubscribed immediately unsubscribes anything
        // added to it, so a fresh one is returned in that case.
        if (subscription == null || subscription.isUnsubscribed()) {
            return new CompositeSubscription();
        }
        return subscription;
    }
}
