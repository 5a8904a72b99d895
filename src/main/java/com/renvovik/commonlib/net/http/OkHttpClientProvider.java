/*
 * Holds one lazily built OkHttpClient (15 s connect timeout, 30 s read and write timeouts).
 * RxRequest derives its per-service clients from it with newBuilder. Derived clients share this
 * client's connection pool and dispatcher, so reset and clear also reach connections and calls
 * made through services built earlier.
 */
package com.renvovik.commonlib.net.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client the requests share (its connections and threads).
 */
public class OkHttpClientProvider {

    private static OkHttpClientProvider instance;

    private OkHttpClient client;

    private OkHttpClientProvider() {
    }

    public static synchronized OkHttpClientProvider getInstance() {
        if (instance == null) {
            instance = new OkHttpClientProvider();
        }
        return instance;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * 重新登录前：关闭旧连接，下次请求用新的client
     */
    public synchronized void reset() {
        if (client != null) {
            client.connectionPool().evictAll();
            // Setting the field to null makes the next getClient build a new client.
            client = null;
        }
    }

    /**
     * 退出登录：取消进行中的请求并释放client
     */
    public synchronized void clear() {
        if (client != null) {
            // Queued and running calls are cancelled before reset drops the pool's idle
            // connections.
            client.dispatcher().cancelAll();
        }
        reset();
    }
}
