/*
 * Coroutine dispatcher: isDispatchNeeded decides whether a block is posted at all, and dispatch
 * always posts it to the handler.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Coroutine dispatcher that runs blocks on a Handler's thread. With invokeImmediately a block that
 * is already on that thread runs at once.
 */
public final class MainDispatchHandler extends CoroutineDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;

    public MainDispatchHandler(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // False only when invokeImmediately is set and the caller already runs on the handler's
        // looper; then the block runs in place.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // post queues the block at the end of the handler's message queue.
        handler.post(block);
    }
}
