/*
 * A plain record of a received interstitial ad and the listener for its show events.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** A received GDT interstitial ad and the listener its show events go to. */
public class InterstitialAdData {
    public Object interstitialAd;
    public Function<SparseArray<Object>, Object> listener;
}
