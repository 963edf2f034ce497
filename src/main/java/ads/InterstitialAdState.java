/*
 * Plain mutable state for one interstitial load; all fields are public and set by callers, with no
 * checks here.
 */
package ads;

import android.util.SparseArray;

import java.util.function.Function;

/** A loading GDT interstitial ad: the load callback and the holder handed to it once received. */
public class InterstitialAdState {
    public Function<SparseArray<Object>, Object> callback;
    public InterstitialAdHolder adHolder;
    public Object interstitialAD;
}
