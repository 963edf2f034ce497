/*
 * Forwards each message to AdLog.d, so it appears under the AdLog tag at debug level.
 */
package logging;

import log.AdLog;

/** The ad logger under the name CallbackRouter uses; writes through {@link AdLog}. */
public final class Logger {
    public static void log(String msg) {
        AdLog.d(msg);
    }
}
