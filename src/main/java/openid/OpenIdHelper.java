/*
 * Binds to the open-id service through its own OaidServiceConnection and reads the id with one
 * synchronous binder call. The connection must deliver the service first. Callers can wait on
 * lock, which the connection notifies once service is set.
 */
package openid;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import oaid.OaidServiceConnection;
import openidservice.OpenIdInterface;

/**
 * Holds the open-id service binding and reads the id from it (transaction 1: interface token,
 * package name, id type "OUID"; reply: exception, id string).
 */
public final class OpenIdHelper {
    /**
     * Volatile, so a value written by the connection callback is seen by the thread that calls
     * queryOpenId.
     */
    public volatile OpenIdInterface service;
    /**
     * The connection gets this helper as its owner, which is how onServiceConnected finds service
     * and lock.
     */
    public final OaidServiceConnection connection = new OaidServiceConnection(this, 0);
    public final Object lock = new Object();

    public String queryOpenId(Context context) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(context.getPackageName());
            data.writeString("OUID");
            // Precondition: the connection has already set service. Flags 0 make the call block
            // until the remote side replies.
            service.remote.transact(1, data, reply, 0);
            // A failure thrown on the remote side is rethrown here, before the id string is read.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels go back to the pool on every path, including a remote failure.
            reply.recycle();
            data.recycle();
        }
    }
}
