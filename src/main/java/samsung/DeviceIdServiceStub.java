/*
 * Talks to the device-id service over its binder by hand. asInterface wraps a binder, and getOaid
 * sends one transaction and reads the reply.
 */
package samsung;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client proxy for the device-id service binder: getOaid is transaction 1 (interface token in;
 * exception and id string out).
 */
public final class DeviceIdServiceStub implements DeviceIdService {
    public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
    private final IBinder remote;

    private DeviceIdServiceStub(IBinder remote) {
        this.remote = remote;
    }

    /**
     * A null binder gives null, so callers must check the result before use.
     */
    public static DeviceIdService asInterface(IBinder binder) {
        return binder == null ? null : new DeviceIdServiceStub(binder);
    }

    @Override
    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The descriptor token lets the service side check that the call is meant for this
            // interface.
            data.writeInterfaceToken(DESCRIPTOR);
            // Flags 0 make this a blocking two-way call; the reply parcel is filled before
            // transact returns.
            remote.transact(1, data, reply, 0);
            // A failure on the remote side is rethrown here, before the string is read.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels are recycled on every path, including a thrown RemoteException.
            reply.recycle();
            data.recycle();
        }
    }
}
