/*
 * Carries one banner load request and reports a failed load to its listener as a sparse-array
 * message. The static notifyLoadError builds that message from the GDT error. adData holds what is
 * handed out once the banner arrives.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** A GDT banner load request: its view, the listener, and the ad data handed out once received. */
public class BannerAdLoader {
    public Function<SparseArray<Object>, Object> listener;
    public UnifiedBannerView bannerView;
    public BannerAdData adData;

    /** Sends the load failure (60001) with the wrapped error to the listener, if one is set. */
    public static void notifyLoadError(BannerAdLoader loader, AdError error) {
        // Without a listener the failure is dropped and nothing is thrown.
        if (loader.listener != null) {
            SparseArray<Object> msg = new SparseArray<>();
            // The event code sits under -99999987, which is where RouterTest's codes() reads it.
            msg.put(-99999987, 60001);
            msg.put(-99999985, null);
            // Key 50006 carries the wrapped error so the receiver can read its code, e.g. 5004 in
            // RouterTest.
            msg.put(50006, new AdErrorWrapper(error));
            loader.listener.apply(msg);
        }
    }
}
