/*
 * A record of a native ad load request, holding only the listener its result is applied to.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT native ad load request and the listener its result goes to. */
public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> listener;
}
