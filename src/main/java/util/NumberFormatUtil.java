/*
 * Builds one string by appending each argument's String.valueOf form in order.
 */
package util;

/** Joins the string forms of its parts, e.g. concat("0", 5L) gives "05". */
public final class NumberFormatUtil {
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        // A null part appends "null", and no parts at all give "".
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}
