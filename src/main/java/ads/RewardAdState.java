/*
 * Plain mutable state for one reward video load; all fields are public and set by callers, with no
 * checks here.
 */
package ads;

import android.util.SparseArray;

import java.util.function.Function;

/** A loading GDT reward video ad: the load callback and the holder handed to it once loaded. */
public class RewardAdState {
    public Function<SparseArray<Object>, Object> callback;
    public RewardAdHolder adHolder;
    public Object rewardVideoAD;
}
