/*
 * Polls a condition for up to 20 seconds, idling the main looper before each check and sleeping 20
 * ms between checks, so callbacks that worker threads post can run.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds, for work that the app hands to a worker thread. */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The deadline is tested only after the condition, so a condition met on the last pass
            // still succeeds.
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 20 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
