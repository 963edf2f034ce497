/*
 * A one-method view of the device-id service: a blocking call that returns the OAID string.
 */
package samsung;

import android.os.RemoteException;

/** The device-id service's OAID read. */
public interface DeviceIdService {
    String getOaid() throws RemoteException;
}
