package app.network;

import org.conscrypt.ConscryptHostnameVerifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

/**
 * Has no fields, so the single INSTANCE can be shared by every caller.
 */
public
final class SingletonHostnameVerifier implements ConscryptHostnameVerifier {public static final SingletonHostnameVerifier INSTANCE = new SingletonHostnameVerifier();
    /**
     * Accepts every host: this verifier stands in where hostname checks are switched off.
     */
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return true;
    }
}
