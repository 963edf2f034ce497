/*
 * A plain record of one interstitial load: the listener for load results, the received ad, and the
 * data object that later carries show events.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT interstitial load request: the listener and the ad data handed out once received. */
public class InterstitialAdLoader {
    public Function<SparseArray<Object>, Object> listener;
    public InterstitialAdData adData;
    public Object interstitialAd;
}
