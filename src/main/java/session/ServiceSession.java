/*
 * Keeps one vendor service binding together: the context it was bound with, the connection that
 * receives callbacks, and the service once connected.
 */
package session;

import android.content.Context;

import idservice.DeviceIdInterface;
import oaid.OaidServiceConnection;

/**
 * Holds a vendor service binding: the context, its connection and the connected service.
 */
public final class ServiceSession {
    public final int kind;
    public Context context;
    public OaidServiceConnection listener;
    /**
     * Volatile because the connection callback writes it while other threads may read it. It is
     * null until connected and again after a disconnect.
     */
    public volatile DeviceIdInterface service;

    public ServiceSession(int kind) {
        this.kind = kind;
    }
}
