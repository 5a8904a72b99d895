/*
 * Builds, lazily and once per process, a TLS context whose only trust manager is the platform's
 * default X509 manager over the system root store. RxRequest hands the socket factory and the
 * trust manager to OkHttp as a pair. Either getter initializes on first use, so calling initialize
 * first is optional.
 */
package com.renvovik.commonlib.net.crt;

import android.content.Context;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS context of the backend requests: server certificates are checked against the
 * system's trusted roots.
 */
public class SSlContextProvider {

    private static SSlContextProvider instance;

    private SSLContext sslContext;
    private X509TrustManager trustManager;

    private SSlContextProvider() {
    }

    public static synchronized SSlContextProvider getInstance() {
        if (instance == null) {
            instance = new SSlContextProvider();
        }
        return instance;
    }

    public synchronized void initialize(Context context) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            // If several X509 managers are returned, the last one is kept.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                }
            }
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null random means the
            // default SecureRandom is used.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
        } catch (Exception e) {
            // Any failure becomes an unchecked exception, which surfaces from the getters while a
            // request is being set up.
            throw new IllegalStateException("TLS is not available", e);
        }
    }

    public synchronized SSLSocketFactory getSocketFactory() {
        if (sslContext == null) {
            // initialize does not read its context argument, so null is passed.
            initialize(null);
        }
        return sslContext.getSocketFactory();
    }

    public synchronized X509TrustManager getTrustManager() {
        if (trustManager == null) {
            initialize(null);
        }
        return trustManager;
    }
}
