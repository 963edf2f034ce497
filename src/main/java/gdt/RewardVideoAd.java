/*
 * A record of a reward video ad, holding only the listener its reward is applied to.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT reward video ad and the listener its reward goes to. */
public class RewardVideoAd {
    public Function<SparseArray<Object>, Object> listener;
}
