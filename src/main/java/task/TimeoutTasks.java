/*
 * Runs a Callable with a time limit on its own new thread, then returns its value or throws. Each
 * call starts a thread, and the future is cancelled on every exit.
 */
package task;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class TimeoutTasks {
    /**
     * Runs task on a worker thread and returns its value, waiting at most timeout; a timeout or a
     * failure of the task is thrown. The other arguments are taken as the caller passes them, unused.
     */
    public static Object run(int kind, long timeout, TimeUnit unit, Object listener, Callable<?> task,
            boolean retry, long retryDelay, TimeUnit retryUnit, Object extra, boolean flag) throws Exception {
        FutureTask<?> future = new FutureTask<>(task);
        // Every call gets a new thread; the name makes it easy to find in thread dumps.
        new Thread(future, "TimeoutTask").start();
        try {
            // A timeout throws TimeoutException. A task failure arrives as an ExecutionException
            // that wraps it, and an interrupt of the caller as InterruptedException.
            return future.get(timeout, unit);
        } finally {
            // After a timeout this interrupts the worker; after normal completion or a failure,
            // cancel does nothing.
            future.cancel(true);
        }
    }
}
