/*
 * Holds small static string checks.
 */
package util;

/**
 * String helpers.
 */
public final class StrUtil {
    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
