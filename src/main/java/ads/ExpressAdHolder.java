/*
 * Plain data holder with one public callback field that takes SparseArray messages.
 */
package ads;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT express ad and the callback its video events go to. */
public class ExpressAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
