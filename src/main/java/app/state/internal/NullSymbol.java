/*
 * Singleton marker; the private constructor allows no other instance, so compare against NULL by
 * identity.
 */
package app.state.internal;

/** The stored stand-in for a null state value. */
public final class NullSymbol {
    public static final NullSymbol NULL = new NullSymbol();

    private NullSymbol() {
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
