/*
 * Builds 1-based ordinal arrays: values(3) gives {1, 2, 3} and values(0) an empty array.
 */
package enums;

public final class EnumOrdinals {
    /** The ordinals 1..count. */
    public static int[] values(int count) {
        int[] ordinals = new int[count];
        // A negative count throws NegativeArraySizeException at the array allocation above.
        for (int i = 0; i < count; i++) ordinals[i] = i + 1;
        return ordinals;
    }
}
