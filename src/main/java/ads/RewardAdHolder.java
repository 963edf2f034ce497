/*
 * Plain data holder that keeps the reward ad as a plain Object next to its message callback.
 */
package ads;

import android.util.SparseArray;

import java.util.function.Function;

/** A loaded GDT reward video ad and the callback its show events go to. */
public class RewardAdHolder {
    public Object rewardVideoAD;
    public Function<SparseArray<Object>, Object> callback;
}
