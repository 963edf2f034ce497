/*
 * Writes ad debug messages to the Android log at debug level under the tag AdLog.
 */
package log;

import android.util.Log;

/** The ad logger. */
public final class AdLog {
    public static void d(String msg) {
        Log.d("AdLog", msg);
    }
}
