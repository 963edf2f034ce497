/*
 * Writes an event code and its value into one SparseArray message under keys the caller chooses.
 */
package ads;

import android.util.SparseArray;

/** Builds the messages that ad callbacks hand to their listeners. */
public final class AdMessages {
    /** Puts the event code under codeKey and the value under valueKey. */
    public static void put(int code, SparseArray<Object> msg, int codeKey, int valueKey, Object value) {
        // If codeKey equals valueKey, the value put next overwrites the code.
        msg.put(codeKey, code);
        msg.put(valueKey, value);
    }
}
