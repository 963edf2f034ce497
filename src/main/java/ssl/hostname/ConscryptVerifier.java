package ssl.hostname;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Holds a shared {@link ConscryptHostnameVerifier} instance.
 */
public final class ConscryptVerifier implements ConscryptHostnameVerifier {

    /**
     * Static instance of {@link ConscryptVerifier}.
     */
    public static final ConscryptVerifier INSTANCE = new ConscryptVerifier();

}
