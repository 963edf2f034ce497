/*
 * ContentObserver that re-runs OaidHelper.queryId for its stored type whenever the watched
 * provider changes.
 */
package app.deviceid;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the vendor id provider; a change queries the id of its type again.
 */
public class VivoIdObserver extends ContentObserver {
    public OaidHelper helper;
    public int type;

    public VivoIdObserver(int type, Handler handler) {
        super(handler);
        this.type = type;
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is ignored; every change starts a new query, on the handler given to the
        // constructor.
        OaidHelper.queryId(type);
    }
}
