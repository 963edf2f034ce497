/*
 * Contract for a TLS provider adapter: report availability, match socket factories and extract
 * their trust managers, configure sockets with a hostname and protocols, and read back the
 * selected protocol.
 */
package ssl.provider;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface TlsSocketAdapter {

    boolean isSupported();

    boolean supportsSocketFactory(SSLSocketFactory sslSocketFactory);

    X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory);

    boolean supportsSocket(SSLSocket sslSocket);

    void configureSocket(SSLSocket sslSocket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket sslSocket);
}
