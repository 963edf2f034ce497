package ssl.hostname;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Holds a shared {@link ConscryptHostnameVerifier} instance.
 */
public final class ConscryptVerifier implements ConscryptHostnameVerifier {

    /**
     * Static instance of {@link ConscryptVerifier}.
     */
    public static final ConscryptVerifier INSTANCE = new ConscryptVerifier();

    /** True when the peer's leaf certificate is valid for hostname (OkHttp's host name rules). */
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return certs != null && certs.length > 0 && OkHostnameVerifier.INSTANCE.verify(hostname, certs[0]);
    }
}
