/*
 * Wraps the binder of a connected device-id service so that it can be stored as a
 * DeviceIdInterface.
 */
package idservice;

import android.os.IBinder;

/** The device-id service reached through its binder. */
public final class DeviceIdProxy implements DeviceIdInterface {
    public final IBinder remote;

    public DeviceIdProxy(IBinder remote) {
        this.remote = remote;
    }
}
