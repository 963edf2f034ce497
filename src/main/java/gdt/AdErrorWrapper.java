/*
 * Immutable holder for one AdError, fixed at construction.
 */
package gdt;

import com.qq.e.comm.util.AdError;

/** A GDT error as it is handed to an ad listener (key 50006 of a message); the error may be null. */
public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
