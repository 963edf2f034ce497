/*
 * Wraps one native video ad with its listener and a dispatcher for video events.
 * notifyVideoClicked sends message 60004. RouterTest expects this holder to be handed out in the
 * 60000 load message, and then to report exposure, click and video start.
 */
package gdt;

import android.util.SparseArray;

import ads.AdMessages;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/** A GDT native (video) ad, the dispatcher that takes its events, and the listener they go to. */
public class NativeVideoAd {
    public boolean shown;
    public NativeUnifiedADData adData;
    public Object dispatcher;
    public Function<SparseArray<Object>, Object> listener;

    /** Sends the click event (60004) to the listener, if one is set. */
    public void notifyVideoClicked() {
        // Clicks that arrive before a listener is set are dropped.
        if (listener != null) {
            SparseArray<Object> msg = new SparseArray<>();
            // Filled the same way as NativeAdData's click message, so a receiver can treat both
            // alike.
            AdMessages.put(60004, msg, -99999987, -99999985, Void.class);
            listener.apply(msg);
        }
    }
}
