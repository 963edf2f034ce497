/*
 * Runs the provider query on its looper's thread and hands the answer back through OaidHelper's
 * shared lock and queriedId field.
 */
package app.deviceid;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Worker-thread handler: answers OaidHelper.queryId's message (what 11) by querying the id,
 * storing it in OaidHelper.queriedId and waking the waiter on OaidHelper.lock.
 */
public final class SqlHandler extends Handler {
    public final int kind;

    public SqlHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what code are ignored.
        if (msg.what != 11) return;
        Bundle bundle = msg.getData();
        String id = OaidHelper.provider.query(bundle.getInt("type"), bundle.getString("appid"));
        // Writing the field under the lock before notify makes the new id visible to the thread
        // woken from waiting on that lock.
        synchronized (OaidHelper.lock) {
            OaidHelper.queriedId = id;
            OaidHelper.lock.notify();
        }
    }
}
