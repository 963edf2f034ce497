/*
 * Reads a device ID from a system ID service over raw binder transactions. The first call binds
 * the service once through a ServiceSession and its listener, and stores whether binding
 * succeeded. Each call then asks the service with transaction 3 whether an ID is available and, if
 * so, reads it with transaction 1. A failed bind, an unconnected service or a RemoteException
 * yields null.
 */
package oaid;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import idservice.DeviceIdInterface;
import idservice.DeviceIdProxy;
import session.ServiceSession;
import supplier.IdSupplier;

public final class ZuiDeviceIdSupplier implements IdSupplier {
  public ServiceSession connection;
  public boolean bound;
  public boolean initialized;

  @Override
  public final String getDeviceId(Context context) {
    if (context == null) return null;
    if (!initialized) {
      // The session is kept in connection so later calls reuse the same binding; initialized is
      // set even when binding fails, so this instance never retries a failed bind.
      final ServiceSession session = new ServiceSession(1);
      connection = session;
      session.context = context;
      session.listener = new OaidServiceConnection(session, 0);
      final Intent intent = new Intent();
      intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
      // bindService connects asynchronously, so
      // connection.service may still be null when it is read just below, and the call then reports
      // no ID.
      bound = session.context.bindService(intent, session.listener, Context.BIND_AUTO_CREATE);
      initialized = true;
    }
    if (!bound) return null;
    // Transaction 3 asks the service whether an ID is available.
    boolean supported;
    try {
      final DeviceIdInterface service = connection.service;
      if (service != null) {
        final DeviceIdProxy proxy = (DeviceIdProxy) service;
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
          proxy.remote.transact(3, data, reply, 0);
          // readException rethrows any exception the service wrote into the reply before the
          // result is read; a nonzero int means an ID is available.
          reply.readException();
          supported = reply.readInt() != 0;
        } finally {
          // Both parcels are recycled in finally, so they return to the pool even when the
          // transaction throws.
          reply.recycle();
          data.recycle();
        }
      } else {
        supported = false;
      }
    } catch (RemoteException e) {
      supported = false;
    }
    if (!supported) return null;
    final ServiceSession session = connection;
    if (session.context == null) {
      throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
    }
    // Transaction 1 reads the ID itself.
    String id = null;
    try {
      final DeviceIdInterface service = session.service;
      if (service != null) {
        final DeviceIdProxy proxy = (DeviceIdProxy) service;
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
          proxy.remote.transact(1, data, reply, 0);
          reply.readException();
          id = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return id;
  }
}
