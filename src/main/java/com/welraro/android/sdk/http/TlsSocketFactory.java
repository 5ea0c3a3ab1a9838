/*
 * Apache SSLSocketFactory subclass that makes its sockets from its own TLS context, set up with
 * the default key and trust managers. Layered sockets are checked against the host name with the
 * superclass verifier before they are returned.
 */
package com.welraro.android.sdk.http;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Field initializers run after super(keyStore) returns, so this context is null during the
     * superclass constructor and stays uninitialized until the init call below.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public TlsSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {

        super(keyStore);

        // Certificates are checked by the platform's default trust managers.
        sslContext.init(null, null, null);

    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,

                               boolean autoClose) throws IOException, UnknownHostException {

        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // Apache's X509HostnameVerifier throws an SSLException when the certificate does not match
        // host, so a mismatched socket is never returned.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;

    }

}
