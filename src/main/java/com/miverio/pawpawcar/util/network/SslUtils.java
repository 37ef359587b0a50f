/*
 * Supplies the TLS parts for an HTTPS client: a socket factory and a trust manager, both backed by
 * the platform's default trusted certificate authorities, and OkHttp's standard host name
 * verifier. Checked security exceptions are rethrown unchecked as IllegalStateException.
 */
package com.miverio.pawpawcar.util.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * https证书与域名校验(使用系统信任的证书)
 */
public class SslUtils {

    public static SSLSocketFactory getSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented, and null randomness
            // selects the default SecureRandom.
            sslContext.init(null, new TrustManager[]{getTrustManager()}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each call builds a new trust manager, separate from the one inside the context that
     * getSslSocketFactory creates.
     */
    public static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            // Takes the first manager and casts it to X509TrustManager.
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Checks the requested host name against the names in the server certificate.
        return OkHostnameVerifier.INSTANCE;
    }
}
