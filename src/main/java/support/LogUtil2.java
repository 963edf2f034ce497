package support;

import android.util.Log;

public final class LogUtil2 {
    public static void logError(Throwable t) {
        Log.e("LogUtil2", String.valueOf(t), t);
    }
}
