/*
 * Logs a throwable at error level, with its stack trace, under the tag ErrorLog.
 */
package support;

import android.util.Log;

public final class ErrorLog {
    public static void logError(Throwable t) {
        // The message is the throwable's toString, e.g. "java.io.IOException: timeout"; a null t
        // gives the text "null".
        Log.e("ErrorLog", String.valueOf(t), t);
    }
}
