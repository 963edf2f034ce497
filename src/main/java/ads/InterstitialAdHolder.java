/*
 * Plain data holder that keeps the ad as a plain Object next to its message callback.
 */
package ads;

import android.util.SparseArray;

import java.util.function.Function;

/** A received GDT interstitial ad and the callback its show events go to. */
public class InterstitialAdHolder {
    public Object interstitialAD;
    public Function<SparseArray<Object>, Object> callback;
}
