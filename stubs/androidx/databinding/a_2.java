// Stand-in for an R8-merged helper that the build placed under androidx.databinding (no data-binding API): builds ad messages and logs.
package androidx.databinding;

import android.util.SparseArray;

import log.AdLog;

public final class a_2 {
    /** Puts the event code under keyA and the value under keyB. */
    public static void m(int code, SparseArray<Object> msg, int keyA, int keyB, Object value) {
        msg.put(keyA, code);
        msg.put(keyB, value);
    }

    public static void D(String prefix, Object value) {
        AdLog.d(prefix + value);
    }
}
