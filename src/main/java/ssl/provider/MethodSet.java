/*
 * Groups three reflected Method handles, for session tickets, hostname setting and ALPN protocol
 * lookup, so they can be passed together. The fields are final and set only by the constructor.
 */
package ssl.provider;

import java.lang.reflect.Method;

public final class MethodSet {

    public final Method setUseSessionTicketsMethod;

    public final Method setHostnameMethod;

    public final Method getAlpnProtocolMethod;

    public MethodSet(
            final Method setUseSessionTicketsMethod,
            final Method setHostnameMethod,
            final Method getAlpnProtocolMethod) {

        super();

        this.setUseSessionTicketsMethod = setUseSessionTicketsMethod;
        this.setHostnameMethod = setHostnameMethod;
        this.getAlpnProtocolMethod = getAlpnProtocolMethod;
    }
}
