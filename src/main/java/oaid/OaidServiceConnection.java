/*
 * Receives a vendor service's binder and makes it available in two ways. It queues the binder for
 * a thread blocked in awaitBinder. It also stores the binder in the owner, a ServiceSession or an
 * OpenIdHelper, wrapped in that owner's proxy type. A disconnect clears the owner's service but
 * leaves the queue alone. A helper's readers can wait on OpenIdHelper.lock, which is notified when
 * the service is set.
 */
package oaid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import idservice.DeviceIdProxy;
import openid.OpenIdHelper;
import openidservice.OpenIdInterface;
import session.ServiceSession;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Parks a bound vendor service's binder for a blocking reader (awaitBinder), and hands it to the
 * owner's holder: a ServiceSession gets a DeviceIdProxy, an OpenIdHelper its service (waking its lock).
 */
public final class OaidServiceConnection implements ServiceConnection {
    public final Object owner;
    public final int kind;
    /**
     * The queue is unbounded. Every connect adds one binder and every awaitBinder call removes
     * one, so after a reconnect the next wait gets the newer binder only if the older one was
     * already taken.
     */
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

    /**
     * Without an owner only the queue is fed, since both instanceof checks fail on null.
     */
    public OaidServiceConnection(int kind) {
        this(null, kind);
    }

    public OaidServiceConnection(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The owner's type picks the wrapper: DeviceIdProxy for a session, OpenIdInterface for the
        // helper. Any other owner gets no wrapper.
        if (owner instanceof ServiceSession) {
            ((ServiceSession) owner).service = new DeviceIdProxy(service);
        } else if (owner instanceof OpenIdHelper) {
            OpenIdHelper helper = (OpenIdHelper) owner;
            // Setting the field and calling notifyAll under the same lock means a thread in
            // helper.lock.wait() finds service set when it wakes and re-checks.
            synchronized (helper.lock) {
                helper.service = new OpenIdInterface(service);
                helper.lock.notifyAll();
            }
        }
        // The binder is offered after the owner is updated, so a thread returning from awaitBinder
        // also sees the owner's service set.
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the owner's field is cleared; a binder still in the queue stays there for a later
        // awaitBinder.
        if (owner instanceof ServiceSession) {
            ((ServiceSession) owner).service = null;
        } else if (owner instanceof OpenIdHelper) {
            ((OpenIdHelper) owner).service = null;
        }
    }

    /** Waits up to three seconds for the connected service's binder. */
    public IBinder awaitBinder() throws InterruptedException, TimeoutException {
        // Call this off the main thread. The connect callback arrives on the main thread, so
        // blocking that thread here would always end in the timeout. poll returns null after three
        // seconds, which becomes a TimeoutException; an interrupt propagates as
        // InterruptedException.
        IBinder binder = binders.poll(3, TimeUnit.SECONDS);
        if (binder == null) throw new TimeoutException("service not connected");
        return binder;
    }
}
