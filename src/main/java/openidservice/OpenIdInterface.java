/*
 * Wraps the binder of the connected open-id service. OpenIdHelper sends its transactions through
 * remote.
 */
package openidservice;

import android.os.IBinder;

/** The open-id service reached through its binder. */
public final class OpenIdInterface {
    public final IBinder remote;

    public OpenIdInterface(IBinder remote) {
        this.remote = remote;
    }
}
