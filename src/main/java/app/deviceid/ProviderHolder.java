/*
 * Builds a content Uri from the id type, queries it with the held context and returns the value
 * column of the first row, or null.
 */
package app.deviceid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * Reads one id from the vendor id content provider with the held context.
 */
public final class ProviderHolder {
    public Context context;

    /** Type 0 reads the OAID, 1 the VAID and 2 the AAID of appId, 4 the OAID status; null when absent. */
    public String query(int type, String appId) {
        // Any type other than 0, 1 or 2 reads OAIDSTATUS; appId is only used for types 1 and 2.
        String path = type == 0 ? "OAID" : type == 1 ? "VAID_" + appId : type == 2 ? "AAID_" + appId : "OAIDSTATUS";
        // try-with-resources closes the cursor on every path, including the early return of a
        // found value.
        try (Cursor cursor = context.getContentResolver()
                .query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/" + path), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception e) {
            // Any failure inside the try, such as a null context or a missing provider, is logged
            // and the method returns null.
            Log.e("VMS_IDLG_SDK_Client", "query failed", e);
        }
        return null;
    }
}
