/*
 * Null-safe check for text that is not blank.
 */
package common;

public final class StringUtils {
    /** True when the text holds a non-whitespace character. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
