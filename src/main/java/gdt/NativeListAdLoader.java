/*
 * Carries one native list load request. notifyLoadError sends a failed load to its listener as a
 * sparse-array message with the wrapped error. The message has the same shape as the one
 * BannerAdLoader sends.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** A GDT native list ad load request and the listener its result goes to. */
public class NativeListAdLoader {
    public Function<SparseArray<Object>, Object> listener;

    /** Sends the load failure (60001) with the wrapped error to the listener, if one is set. */
    public static void notifyLoadError(NativeListAdLoader loader, AdError error) {
        // With no listener, the failure is dropped silently.
        if (loader.listener != null) {
            SparseArray<Object> msg = new SparseArray<>();
            msg.put(-99999987, 60001);
            msg.put(-99999985, null);
            // The wrapper under 50006 lets the receiver read the error code, e.g. 5004 in
            // RouterTest.
            msg.put(50006, new AdErrorWrapper(error));
            loader.listener.apply(msg);
        }
    }
}
