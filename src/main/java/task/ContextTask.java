/*
 * A Callable that returns its context's active network info, so the lookup can be run as a task.
 */
package task;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

/** Yields the context's active NetworkInfo. */
public final class ContextTask implements Callable<Object> {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Returns null when no network is active.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
