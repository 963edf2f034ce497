/*
 * Process-wide singleton. It answers whether the open-id content provider resolves and keeps a
 * CachedId for the OAID. The provider check is stored in a nullable Boolean where null means not
 * yet checked. Both support methods are synchronized, so concurrent callers see one cached answer.
 * parseCursor is static and shares no state with them.
 */
package flyme;

import android.content.Context;
import android.database.Cursor;

/**
 * Open-id provider access: whether the provider is installed (remembered until reset or forced)
 * and the cached OAID.
 */
public final class OpenIdManager {
    private static final OpenIdManager INSTANCE = new OpenIdManager();
    public final CachedId cache = new CachedId("oaid");
    private Boolean supported;

    public static OpenIdManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isSupported(Context context, boolean force) {
        // The package manager is asked only on first use or when force is true; later calls return
        // the stored answer.
        if (supported == null || force) {
            supported = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
        }
        return supported;
    }

    public synchronized void resetSupport(Context context) {
        // The context is not used; the next isSupported call checks again.
        supported = null;
    }

    /** Reads the first row's value, code and expired columns. */
    public static CachedId parseCursor(Cursor cursor) {
        // The selection argument is null here because the caller only needs the parsed columns.
        CachedId id = new CachedId(null);
        // An empty cursor leaves the defaults: value null, code 0, expiresAt 0.
        if (cursor.moveToFirst()) {
            id.value = cursor.getString(cursor.getColumnIndex("value"));
            id.code = cursor.getInt(cursor.getColumnIndex("code"));
            id.expiresAt = cursor.getLong(cursor.getColumnIndex("expired"));
        }
        return id;
    }
}
